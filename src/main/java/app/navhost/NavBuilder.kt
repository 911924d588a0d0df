package app.navhost

import androidx.compose.runtime.internal.ComposableLambda
import app.navigation.scenes.SceneSpec
import app.navigation.transitions.TransitionConfig
import java.net.URLDecoder

/**
 * The route graph as the host's builder fills it: one destination per route, in the order
 * registered. A route is a screen link whose path segments may hold "{name}" placeholders; a link
 * opens the first destination whose route matches its path, the query left aside.
 */
class NavBuilder {
    val destinations = ArrayList<NavDestination>()

    /**
     * The destination link opens, with the value of each placeholder of its route, or null when no
     * destination matches.
     */
    fun match(link: String): RouteMatch? {
        val path = link.substringBefore('?').split('/')
        for (destination in destinations) {
            val pathMap = matchPath(destination.route.substringBefore('?').split('/'), path)
            if (pathMap != null) {
                return RouteMatch(destination, pathMap)
            }
        }
        return null
    }

    /** Placeholder values when path has pattern's segments, each plain one equal; else null. */
    private fun matchPath(pattern: List<String>, path: List<String>): Map<String, String>? {
        if (pattern.size != path.size) {
            return null
        }
        val pathMap = LinkedHashMap<String, String>()
        for (index in pattern.indices) {
            val segment = pattern[index]
            if (segment.length > 2 && segment.startsWith("{") && segment.endsWith("}")) {
                if (path[index].isEmpty()) {
                    return null
                }
                pathMap[segment.substring(1, segment.length - 1)] = URLDecoder.decode(path[index], "UTF-8")
            } else if (segment != path[index]) {
                return null
            }
        }
        return pathMap
    }

    companion object {
        /**
         * Adds a full-screen scene for route, opened and left with transitions, drawn by content
         * (scope, entry, composer, changed).
         */
        @JvmStatic
        fun destination(builder: NavBuilder, route: String, transitions: TransitionConfig?, content: ComposableLambda) {
            builder.destinations.add(SceneSpec(route, transitions, content))
        }
    }
}

/** A place of the route graph, known by its route. */
abstract class NavDestination(val route: String)

/** A link's destination with the values the link gives its route's placeholders. */
class RouteMatch(
    val destination: NavDestination,
    val pathMap: Map<String, String>,
)
