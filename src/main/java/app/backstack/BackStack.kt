package app.backstack

import app.navigation2.NavOptions
import app.navigation2.PopUpToFirst
import app.navigation2.SceneItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The navigator's back stack: one SceneItem per opened route, the last one showing. Callers
 * waiting for an entry's result are kept in [pendingResults] until it is popped.
 */
class BackStack {
    val stack = MutableStateFlow<List<SceneItem>>(emptyList())
    val pendingResults = LinkedHashMap<SceneItem, Continuation<Any?>>()
    private var nextId = 0L

    /** The route graph new entries are matched against; set by the host. */
    var graph: app.navhost.NavBuilder? = null

    /**
     * Pops what the options' popUpTo names, then pushes a new entry for route; with
     * launchSingleTop a route already on top is not pushed again: its entry (scene, view models)
     * stays on top and popUpTo pops what lies beneath it.
     */
    fun navigate(route: String, options: NavOptions?) {
        var entries = stack.value
        val top = entries.lastOrNull()?.takeIf { options != null && options.launchSingleTop && it.route == route }
        if (top != null) entries = entries.dropLast(1)
        val popUpTo = options?.popUpTo
        if (popUpTo is PopUpToFirst && entries.isNotEmpty()) {
            val popped = if (popUpTo.inclusive) entries else entries.drop(1)
            entries = entries.dropLast(popped.size)
            for (entry in popped) {
                entry.dispose()
                pendingResults.remove(entry)?.resumeWith(Result.success(null))
            }
        }
        if (top != null) {
            stack.value = entries + top
            return
        }
        val match = graph?.match(route)
        stack.value = entries + SceneItem(nextId++, route, match?.destination, match?.pathMap ?: emptyMap())
    }
}
