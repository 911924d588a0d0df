package app.activity

import androidx.paging.PagingConfig
import androidx.work.b
import androidx.work.n_2
import app.paging.ButtonContent
import app.paging.SyncController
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
 * (empty: every type). Loading starts when the state is first asked for ([load]). The list's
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
}
