package app.activity

import androidx.paging.PagingConfig
import androidx.work.b
import androidx.work.n_2
import app.paging.ButtonContent
import app.paging.SyncController
import app.apicall.executeRequest
import app.paging.LoadStateError
import app.paging.LoadStateIdle
import app.paging.LoadStateLoading
import app.result.ApiError
import app.result.ApiSuccess
import app.session2.SessionLifecycleClient
import java.io.IOException
import app.remote.reward.TransactionsCache
import app.remote.reward.loadTransactions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The list pagers that R8 merged into one class, under the name their methods' files give it
 * (app/remote/reward, app/sync4, app/sync5, app/sync7, app/activity). Each list keeps its own
 * objects in [repository] and [source], typed Any, and its methods cast them back, so the casts
 * hold only for the list the pager was built for. Built here as the coin history's pager:
 * [repository] a TransactionsApi, [source] a TransactionsCache, [key] the transaction type
 * (empty: every type). Built with a [SessionLifecycleClient] as [source] and a ChatRepository2 as
 * [repository], it is the activity screen's list of type [key] (0 who liked me, 1 whom I liked,
 * 2 my dislikes, 3 my matches). Loading starts when the state is first asked for ([load]). The list's
 * methods and the items collector each copy the state and publish it, so [scope] is meant to run
 * on one thread, as a view model's does.
 */
class ActivityListViewModel(
    val scope: CoroutineScope,
    config: n_2,
    val repository: Any,
    val source: Any,
    val key: String = "",
) : SyncController(scope, config) {

    /** The page size the list's methods read (config's first int). */
    val pagingConfig = PagingConfig(config.b)

    init {
        if (source is SessionLifecycleClient) {
            // The activity list: each list its cache publishes becomes the items.
            scope.launch { loadRemote() }
        } else {
            initTransactions()
        }
    }

    private fun initTransactions() {
        val cache = source as TransactionsCache
        // Every change of the loaded transactions becomes the items of the paging state.
        cache.items.onEach { publish(state.value.copy(items = it)) }.launchIn(scope)
        // Loads each page the list asks for, from now until the scope ends.
        scope.launch { loadTransactions() }
    }

    fun state(): MutableStateFlow<ButtonContent> = state

    /** The scope the activity list's collectors run in (its methods name it so). */
    val scope2 get() = scope

    /** Each list the activity cache publishes becomes the items of the paging state. */
    fun collectActivities(): suspend (List<Any?>) -> Unit = { publish(state.value.copy(items = it)) }

    /** The paging state; the first call starts loading from page 1. */
    fun load(): MutableStateFlow<ButtonContent> = start()

    /**
     * A refresh forgets the loaded transactions and asks for page 1 again; an append asks for
     * the next page, or marks the end once the last page is in.
     */
    override suspend fun fetch(value: Boolean) {
        if (source is SessionLifecycleClient) return fetchActivities(value)
        val cache = source as TransactionsCache
        if (value) {
            cache.reset()
            cache.request(1L)
            return
        }
        val page = cache.tertiary.value
        if (page == null) {
            setIdle()
            return
        }
        cache.request(page)
    }

    /** The paging state and its page size, as the activity list's page step reads them. */
    fun pagingFlow(): MutableStateFlow<ButtonContent> = state
    val pageConfig get() = pagingConfig
    fun submitPaging(value: ButtonContent) = publish(value)

    /**
     * The activity list's page load: a refresh clears the cache and starts from page 1; each page
     * goes through [syncPageState], which sets the next page key (null after the last page).
     */
    private suspend fun fetchActivities(refresh: Boolean) {
        val cache = source as SessionLifecycleClient
        if (refresh) SessionLifecycleClient.reset(cache)
        val page = cache.prefetchKey.value ?: return setIdle()
        publish(state.value.copy(appendLoadState = LoadStateLoading(false)))
        when (val result = executeRequest(null) { fetchById(page) }) {
            is ApiSuccess -> syncPageState(result, page)
            is ApiError -> publish(state.value.copy(appendLoadState = LoadStateError(IOException(""))))
            // An unavailable or cancelled request returns append to idle, as the block list does.
            else -> publish(state.value.copy(appendLoadState = LoadStateIdle))
        }
    }
}
