package app.data.interest

import app.route.Route

/** The interest lookup list the interest picker pages through, built from the base URL once, when first loaded. */
object InterestApi : Route(Route.baseUrl.value + "/v1/info/interests")
