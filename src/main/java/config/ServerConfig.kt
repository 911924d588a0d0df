package config

import app.route.Route

/** The backend server the app talks to. */
object ServerConfig {
    /** The server now in use: the base URL the app holds at this moment. */
    val current: Server
        get() = Server(Route.baseUrl.value)

    data class Server(val baseUrl: String)
}
