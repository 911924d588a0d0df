package tracking

import app.paging.SearchPages
import app.serial2.CarModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The car catalogue's local side, as its pager reads it (source): the cars loaded so far for each
 * search text, and the key of the next page to load ([nextPageStore]).
 */
class AnalyticsTracker {
    private val cars = SearchPages<CarModel> { it.id }

    /** The key of the next page to load (1 at first); null once the last page is in. */
    val nextPageStore = PageKeyStore()

    /** The cars held for the search text [key], now and on each change. */
    fun fetchInitial(key: String): Flow<List<CarModel>> = cars.observe(key)

    /**
     * Adds one page's cars for [key]: a car already held (the same id) is replaced in place, the
     * others are appended in their order.
     */
    fun sync(key: String, entries: List<CarModel>) = cars.save(key, entries)
}

/** A list's next-page key, as its page step saves it. */
class PageKeyStore {
    val value = MutableStateFlow<Long?>(1L)

    fun save(key: Long?) {
        value.value = key
    }
}
