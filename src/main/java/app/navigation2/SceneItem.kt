package app.navigation2

import androidx.lifecycle.ViewModelStore

/**
 * One entry of the navigator's back stack: a route opened once, with its own id (the key the
 * host saves the entry's state under) and the view models created while it shows. dispose()
 * clears them once the entry has left the stack.
 */
class SceneItem(val id: Long, val route: String) {
    val viewModelStore = ViewModelStore()

    fun dispose() {
        viewModelStore.clear()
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
