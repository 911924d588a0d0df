package config

import app.route.Route

/** The backend server the app talks to now. */
object ServerConfig {
    /** The configuration in force. */
    val current: ServerConfig
        get() = this

    /** The base URL from the settings (Route.baseUrl), read at each access. */
    val baseUrl: String
        get() = Route.baseUrl.value
}
