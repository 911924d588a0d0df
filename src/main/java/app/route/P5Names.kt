package app.route

/**
 * Base URL plus "/v1/info/rules": the rules text. Built once, when the object is first loaded.
 */
object RulesEndpoint : Route(Route.baseUrl.value + "/v1/info/rules") {
    override fun toString(): String = "Rules"
}

/** The rules endpoint as the callers name it (Route.RULES). */
val Route.Companion.RULES: Route
    get() = RulesEndpoint
