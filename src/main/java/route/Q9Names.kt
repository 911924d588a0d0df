package route

/** The same screen links as routes.Routes. */
typealias Routes = routes.Routes
