package app.remote.reward

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import remote2.RemoteApi
import reward.RemoteResult
import reward.TransactionModel

/** The coin history's remote side, as its pager reads it (repository.remote). */
class TransactionsApi(val remote: TransactionsRemote)

/** Reads pages of the coin history (GET /v1/users/transactions) through [api]. */
class TransactionsRemote(private val api: RemoteApi) {
    /**
     * One page of [limit] transactions of [transactionType] (empty: every type). A failed request
     * comes back as [RemoteResult.Error]; cancellation is passed on.
     */
    suspend fun fetchPage(page: Long, limit: Int, transactionType: String): RemoteResult<TransactionResponseDto> =
        try {
            RemoteResult.Success(api.getTransactions(page, limit, transactionType))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            RemoteResult.Error(e)
        }
}

/**
 * The coin history's local side, as its pager reads it (source): the transactions loaded so far,
 * the key of the next page ([tertiary]) and the page requests, each page let through once until
 * the list is loaded again from the start.
 */
class TransactionsCache {
    /** The transactions loaded so far, newest first as the server sends them. */
    val items = MutableStateFlow<List<TransactionModel>>(emptyList())

    /** The key of the next page to load; null once the last page is in. */
    val tertiary = MutableStateFlow<Long?>(1L)

    // Kept until the pager's collector takes it; a request made while the last one waits
    // replaces it, so asking never suspends.
    private val requests = Channel<Long>(Channel.CONFLATED)

    private val gateLock = Any()
    private var lastPage: Long? = null

    /** Asks for [page]; the pager's collector of [rateGate] loads it. */
    fun request(page: Long) {
        requests.trySend(page)
    }

    /**
     * The pages asked for, for one collector. A page equal to the one let through last is dropped
     * (the list asks again while it waits), so each page is loaded once until [reset]; a page
     * whose request failed is asked for again only after a refresh.
     */
    fun rateGate(): Flow<Long> = requests.receiveAsFlow().filter { page ->
        synchronized(gateLock) {
            if (page == lastPage) {
                false
            } else {
                lastPage = page
                true
            }
        }
    }

    /** Forgets the loaded transactions, so that loading starts again from page 1. */
    fun reset() {
        synchronized(gateLock) { lastPage = null }
        items.value = emptyList()
        tertiary.value = 1L
    }

    /**
     * Adds one page's transactions: one whose [key] is already held replaces it in place, the
     * others are appended in their order.
     */
    fun delegateWithList(list: List<TransactionModel>, key: (TransactionModel) -> Any?) {
        val current = items.value.toMutableList()
        for (item in list) {
            val index = current.indexOfFirst { key(it) == key(item) }
            if (index >= 0) current[index] = item else current.add(item)
        }
        items.value = current
    }
}
