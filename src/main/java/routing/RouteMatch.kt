package routing

import routes.Route

/** The route found for a path, with the parameters captured from it by name. */
data class RouteMatch(val route: Route, val params: Map<String, Any?>)
