package app.navhost

import androidx.compose.runtime.internal.ComposableLambda
import java.net.URLDecoder

/**
 * The route graph as the host's builder lambda fills it: one destination per route, in the order
 * registered. A route is a screen link whose path segments may hold "{name}" placeholders; a
 * link opens the first destination whose route (or one of its deep links) matches its path, the
 * query left aside.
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
            for (pattern in listOf(destination.route) + destination.deepLinks) {
                val pathMap = matchPath(pattern.substringBefore('?').split('/'), path)
                if (pathMap != null) {
                    return RouteMatch(destination, pathMap)
                }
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
         * Adds the destination for route; deepLinks are further links that open it, and content
         * draws it (scope, entry, composer, changed).
         */
        @JvmStatic
        fun destination(builder: NavBuilder, route: String, deepLinks: List<String>, content: ComposableLambda) {
            builder.destinations.add(NavDestination(route, deepLinks, content))
        }
    }
}

/** One screen of the graph: its route, further links that open it, and what draws it. */
class NavDestination(
    val route: String,
    val deepLinks: List<String>,
    val content: ComposableLambda,
)

/** A link's destination with the values the link gives its route's placeholders. */
class RouteMatch(
    val destination: NavDestination,
    val pathMap: Map<String, String>,
)
