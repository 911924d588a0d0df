package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * A searchable catalogue's loaded pages, kept per search text: the items held for a text, now and
 * on each change, and a page added to them (an item already held, by [idOf], is replaced in place;
 * the others are appended in their order).
 */
class SearchPages<T>(private val idOf: (T) -> Any?) {
    private val held = MutableStateFlow<Map<String, List<T>>>(emptyMap())

    fun observe(key: String): Flow<List<T>> = held.map { it[key].orEmpty() }.distinctUntilChanged()

    fun save(key: String, items: List<T>) {
        held.update { pages ->
            val list = pages[key].orEmpty().toMutableList()
            for (item in items) {
                val index = list.indexOfFirst { idOf(it) == idOf(item) }
                if (index >= 0) list[index] = item else list.add(item)
            }
            pages + (key to list)
        }
    }
}
