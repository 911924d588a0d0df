package app.routes

import app.route.RefreshTokenEndpoint
import app.route.Route

/** Backend endpoints by name: REFRESH_TOKEN is base URL plus "/v1/users/auth/refresh". */
object Endpoint {
    @JvmField
    val REFRESH_TOKEN: Route = RefreshTokenEndpoint.INSTANCE
}
