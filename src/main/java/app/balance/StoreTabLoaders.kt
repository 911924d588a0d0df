package app.balance

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.store2.PageSource
import app.upload.coroutines.ScreenWiring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

// The store sheet's four tab loaders that StartLoadingJobsSuspend starts: the first three page the
// store's packs of their type (the store pager over the store repository) into their tab's flow; the
// fourth pages the pin plans, which its buy button buys (DeferredAction2 10 posts a PurchasePinBody).

private suspend fun ContentState.loadTab(tab: MutableStateFlow<*>, type: String, scope: CoroutineScope) {
    val repository = ((retryStoreLazy as Lazy<*>).value as ScreenWiring).presenter.repository!!
    loadTab(tab, scope) { PageSource(repository, type) }
}

@Suppress("UNCHECKED_CAST")
private suspend fun loadTab(tab: MutableStateFlow<*>, scope: CoroutineScope, source: () -> PagingSource<Int, Any>) =
    Pager(PagingConfig(pageSize = 20), pagingSourceFactory = source).flow.cachedIn(scope)
        .collect { (tab as MutableStateFlow<PagingData<Any>>).value = it }

class LoadVoiceTabCoroutine(private val state: ContentState, private val scope: CoroutineScope, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = state.loadTab(state.topBar1Flow, "voice", scope)
}

class LoadStickerTabCoroutine(private val state: ContentState, private val scope: CoroutineScope, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = state.loadTab(state.topBar2Flow, "sticker", scope)
}

class LoadReactionTabCoroutine(private val state: ContentState, private val scope: CoroutineScope, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = state.loadTab(state.topBar3Flow, "reaction", scope)
}

class LoadSearchTabCoroutine(private val state: ContentState, private val scope: CoroutineScope, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /** The pin plans (app.serial.PageSource kind 1 over the sheet's app.chat.Repository: GET /v1/pins?page). */
    override suspend fun invoke(p1: CoroutineScope) = loadTab(state.topBar4Flow, scope) { app.serial.PageSource(state.cardRepository.value, 1) }
}
