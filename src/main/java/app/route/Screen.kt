package app.route

/** The screens the scaffold names: Home is the home route. */
object Screen {
    @JvmField val Home: Route = HomeScreen
}
