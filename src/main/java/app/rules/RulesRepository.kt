package app.rules

import Ca.x_2
import Ra.a_2
import app.dto.RulesDto
import app.route.Route
import app.route.RULES
import app.util.buildRequest
import app.async.callbacks.c_2
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import app.camera.ui.e_2

/**
 * Fetches the [RulesDto] from the API.
 */
class RulesRepository(private val client: c_2) {

    suspend fun fetchRules(): RulesDto {
        val builder = buildRequest(Route.RULES.url)
        builder.method = x_2.b
        val response = e_2(builder, client).execute()
        val call = response.call
        // The type is optional: it stays null where reflection cannot build it.
        val type: KType? = try {
            typeOf<RulesDto>()
        } catch (e: Throwable) {
            null
        }
        // The result is cast with as, so any value that is not a RulesDto throws
        // ClassCastException here instead of returning.
        return call.body(a_2(RulesDto::class, type)) as RulesDto
    }
}
