package app.route

/**
 * The public profile scene's RouteAction 21 row opens the job catalogue's (the graph's
 * FiltersRoute, the scene table's 5) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object FeedbackScreen : Route(app.filters.FiltersRoute.route) {
    override fun toString(): String = "FeedbackScreen"
}
