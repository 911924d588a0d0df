package tracking

import app.serial2.CarModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The car catalogue's local side, as its pager reads it (source): the cars loaded so far for each
 * search text, and the key of the next page to load ([nextPageStore]).
 */
class AnalyticsTracker {
    private val cars = MutableStateFlow<Map<String, List<CarModel>>>(emptyMap())

    /** The key of the next page to load (1 at first); null once the last page is in. */
    val nextPageStore = PageKeyStore()

    /** The cars held for the search text [key], now and on each change. */
    fun fetchInitial(key: String): Flow<List<CarModel>> = cars.map { it[key].orEmpty() }.distinctUntilChanged()

    /**
     * Adds one page's cars for [key]: a car already held (the same id) is replaced in place, the
     * others are appended in their order.
     */
    fun sync(key: String, entries: List<CarModel>) {
        cars.update { held ->
            val list = held[key].orEmpty().toMutableList()
            for (car in entries) {
                val index = list.indexOfFirst { it.id == car.id }
                if (index >= 0) list[index] = car else list.add(car)
            }
            held + (key to list)
        }
    }
}

/** A list's next-page key, as its page step saves it. */
class PageKeyStore {
    val value = MutableStateFlow<Long?>(1L)

    fun save(key: Long?) {
        value.value = key
    }
}
