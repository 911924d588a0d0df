package app.balance

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.store2.PageSource
import app.upload.coroutines.ScreenWiring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

// The store sheet's four tab loaders that StartLoadingJobsSuspend starts: each pages the store's
// packs of its type (the store pager over the store repository) into its tab's flow.

@Suppress("UNCHECKED_CAST")
private suspend fun ContentState.loadTab(tab: MutableStateFlow<*>, type: String, scope: CoroutineScope) {
    val repository = ((retryStoreLazy as Lazy<*>).value as ScreenWiring).presenter.repository!!
    Pager(PagingConfig(pageSize = 20)) { PageSource(repository, type) }.flow.cachedIn(scope)
        .collect { (tab as MutableStateFlow<PagingData<Any>>).value = it }
}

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
    override suspend fun invoke(p1: CoroutineScope) = state.loadTab(state.topBar4Flow, "", scope)
}
