package app.data.profile

import app.route.CountryEndpoint
import app.route.Route

/**
 * The lookup lists the profile pickers page through, by the names ProfileRemoteSource uses. Each
 * is built from the base URL once, when first loaded, as the app's other endpoints are.
 */
object ProvinceApi : Route(Route.baseUrl.value + "/v1/countries-provinces-cities/provinces")

object CityApi : Route(Route.baseUrl.value + "/v1/countries-provinces-cities/cities")

object JobApi : Route(Route.baseUrl.value + "/v1/info/jobs")

object CarApi : Route(Route.baseUrl.value + "/v1/info/cars")

/** The country list: the app's CountryEndpoint. */
val CountryApi: Route
    get() = CountryEndpoint.INSTANCE
