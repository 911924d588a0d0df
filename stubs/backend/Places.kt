package backend

import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private fun matches(query: String?, vararg names: String) =
    query.isNullOrBlank() || names.any { it.contains(query.trim(), ignoreCase = true) }

fun Route.placeRoutes() {
    val base = "/v1/countries-provinces-cities"
    get("$base/countries") {
        val q = call.request.queryParameters["name"]
        val list = Seed.countries.filter { matches(q, it.name, it.native, it.id) }
        call.respond(paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { countryJson(it.id) })
    }
    get("$base/countries/{code}") {
        val c = countryJson(call.parameters["code"]?.uppercase())
        if (c is kotlinx.serialization.json.JsonNull) notFound("No such country")
        call.respond(ok(c))
    }
    get("$base/provinces") {
        val q = call.request.queryParameters["name"]
        val country = call.request.queryParameters["country"]
        val list = Seed.provinces.filter { (country.isNullOrEmpty() || it.country == country) && matches(q, it.name, it.native) }
        call.respond(paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { provinceJson(it.id) })
    }
    get("$base/cities") {
        val q = call.request.queryParameters["name"]
        val province = call.request.queryParameters["province"]
        val list = Seed.cities.filter { (province.isNullOrEmpty() || it.province == province) && matches(q, it.name) }
        call.respond(paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { cityJson(it.id) })
    }
    for ((path, list) in listOf("interests" to Seed.interests, "jobs" to Seed.jobs, "cars" to Seed.cars)) {
        get("/v1/info/$path") {
            val q = call.request.queryParameters["search"]
            val found = list.filter { matches(q, it.name) }
            call.respond(paged(found, call.intParam("page", 1), call.intParam("limit", 20)) { n ->
                if (path == "interests") buildJsonObject {
                    put("_id", JsonPrimitive(n.id.toInt())); put("id", n.id.toInt()); put("name", n.name); put("status", true)
                } else namedJson(n)
            })
        }
    }
}
