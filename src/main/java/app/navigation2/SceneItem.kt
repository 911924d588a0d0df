package app.navigation2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.navhost.NavDestination
import java.net.URLDecoder

/**
 * One entry of the navigator's back stack: a route opened once, with its own id (the key the
 * host saves the entry's state under) and the view models created while it shows. dispose()
 * clears them once the entry has left the stack and the host no longer draws it (a popped entry's
 * scene is drawn on through its exit transition and still takes its view models from the entry).
 * [destination] is the graph's screen the route opens (null while no graph is set or none
 * matches), [pathMap] the values the route gives the destination's placeholders.
 */
class SceneItem(
    val id: Long,
    val route: String,
    val destination: NavDestination? = null,
    val pathMap: Map<String, String> = emptyMap(),
) : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    /** The destination as the transitions name it. */
    val scene: NavDestination?
        get() = destination

    /** The route's query parameters, each name with its values in order. */
    val queryMap: Map<String, List<String>> by lazy {
        val query = route.substringAfter('?', "")
        val map = LinkedHashMap<String, MutableList<String>>()
        if (query.isNotEmpty()) {
            for (pair in query.split('&')) {
                val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                map.getOrPut(name) { ArrayList() }.add(value)
            }
        }
        map
    }

    private var disposed = false

    /** How many hosts draw the entry now (EntryContent). */
    private var drawn = 0

    fun dispose() {
        disposed = true
        if (drawn == 0) viewModelStore.clear()
    }

    /** The host draws the entry until the returned call; a disposed entry is cleared then. */
    fun drawn(): () -> Unit {
        drawn++
        return { if (--drawn == 0 && disposed) viewModelStore.clear() }
    }

    override fun toString(): String = "SceneItem(id=$id, route=$route)"
}

/**
 * Pops entries from the bottom of the stack before the new route is pushed: every entry when
 * [inclusive], all but the first otherwise.
 */
class PopUpToFirst(val inclusive: Boolean = true) : PopUpTarget() {
    override fun equals(other: Any?): Boolean = other is PopUpToFirst && other.inclusive == inclusive

    override fun hashCode(): Int = inclusive.hashCode()

    override fun toString(): String = "First(inclusive=$inclusive)"
}

/**
 * The navigator's stack as a flow of its top entry (kind 0), null while the stack is empty.
 */
class DeviceDataSource(
    private val upstream: kotlinx.coroutines.flow.Flow<List<SceneItem>>,
    private val kind: Int,
) : kotlinx.coroutines.flow.Flow<SceneItem?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<SceneItem?>) {
        upstream.collect { entries -> collector.emit(entries.lastOrNull()) }
    }
}
