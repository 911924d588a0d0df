package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.request.path
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/** The address a started server answers on. */
data class RunningBackend(val port: Int, val baseUrl: String)

/** An answer other than 2xx, sent as {status, success:false, message}. */
class ApiError(val status: HttpStatusCode, override val message: String) : RuntimeException(message)

/**
 * A small working stand-in for the app's backend: REST under /v1 and the Socket.IO realtime
 * connection at /socket.io/, in memory, on 127.0.0.1. Codes that the real service would e-mail are
 * kept here and read through [code].
 */
object Backend {
    private var server: EmbeddedServer<*, *>? = null
    lateinit var store: Store
        private set
    var baseUrl: String = ""
        private set

    @Synchronized
    fun start(port: Int = 0): RunningBackend {
        server?.let { return RunningBackend(portOf(it), baseUrl) }
        store = Store()
        Chats.rooms.clear(); Chats.messages.clear(); Chats.requests.clear()
        Pins.all.clear(); Support.tickets.clear()
        synchronized(Advertisements.booked) { Advertisements.booked.clear() }
        val s = embeddedServer(CIO, host = "127.0.0.1", port = port) { module() }
        s.start(wait = false)
        val bound = portOf(s)
        baseUrl = "http://127.0.0.1:$bound"
        server = s
        return RunningBackend(bound, baseUrl)
    }

    @Synchronized
    fun stop() {
        server?.stop(100, 1000)
        server = null
        Realtime.closeAll()
    }

    /** The last 4-digit code made for this e-mail (sign-up, password reset or account deletion). */
    fun code(email: String): String? = synchronized(store) { store.lastCode[email.trim().lowercase()] }

    /** Ids of the users the server generated at start. */
    fun seedUserIds(): List<String> = synchronized(store) { store.users.values.filter { it.seed }.map { it.id } }

    /** Lets support answer a ticket, as the support staff would from their own panel. */
    fun answerTicket(ticketId: String, text: String): Boolean = Support.answer(ticketId, text)

    /**
     * Books a house ad as the ad staff would from their panel: [type] is banner, popup, dialog,
     * timedPopup or interstitial; answers its token.
     */
    fun bookAd(type: String, title: String, link: String? = null, imageCount: Int = 1): String =
        Advertisements.book(type, title, link, imageCount)

    /** While true the service is down for maintenance, as the operators would set it: every /v1 call answers 503. */
    @Volatile
    var maintenance = false

    /** The app versions the settings give (appVersion), as the operators would set them: an install below [minVersion] must update, below [latestVersion] is offered it. */
    @Volatile
    var minVersion = Settings.minVersion

    @Volatile
    var latestVersion = Settings.latestVersion

    /** While true the settings turn the AdMob rewarded ad on (unit [Settings.rewardedAdUnit]), as the operators would set it. */
    @Volatile
    var rewardedAds = false

    /** Above 0, the settings turn the home screen's house interstitial on, every that many user actions. */
    @Volatile
    var homeInterstitialEvery = 0

    private fun portOf(s: EmbeddedServer<*, *>): Int = runBlocking { s.engine.resolvedConnectors().first().port }

    @JvmStatic
    fun main(args: Array<String>) {
        val running = start(args.firstOrNull()?.toIntOrNull() ?: 0)
        println(running.baseUrl)
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
        Thread.currentThread().join()
    }
}

val json = Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true }

internal fun Application.module() {
    install(ContentNegotiation) { json(json) }
    install(WebSockets) {
        maxFrameSize = Long.MAX_VALUE
    }
    install(StatusPages) {
        exception<ApiError> { call, e ->
            if (e.status == HttpStatusCode.Unauthorized) call.response.headers.append("WWW-Authenticate", "Bearer")
            call.respond(e.status, basic(e.status.value, false, e.message))
        }
        exception<Throwable> { call, e ->
            call.respond(HttpStatusCode.BadRequest, basic(400, false, e.message ?: e.toString()))
        }
    }
    intercept(ApplicationCallPipeline.Plugins) {
        if (Backend.maintenance && context.request.path().startsWith("/v1/")) {
            throw ApiError(HttpStatusCode.ServiceUnavailable, "Down for maintenance")
        }
    }
    routing {
        authRoutes()
        profileRoutes()
        placeRoutes()
        homeRoutes()
        notificationRoutes()
        chatRoutes()
        coinRoutes()
        supportRoutes()
        settingsRoutes()
        Realtime.install(this)
        get("/v1/files/{kind}/{file}") { call.serveFile("${call.parameters["kind"]}/${call.parameters["file"]}") }
        get("/v1/files/{kind}/{sub}/{file}") {
            call.serveFile("${call.parameters["kind"]}/${call.parameters["sub"]}/${call.parameters["file"]}")
        }
        get("/images/flags/{file}") { call.serveFile("flags/${call.parameters["file"]}") }
    }
}

internal suspend fun ApplicationCall.serveFile(key: String) {
    val f = synchronized(Backend.store) { Backend.store.files[key] } ?: throw ApiError(HttpStatusCode.NotFound, "No such file")
    respondBytes(f.bytes, ContentType.parse(f.mime))
}

// ---- JSON helpers ----

internal fun basic(status: Int = 200, success: Boolean = true, message: String = "OK") = buildJsonObject {
    put("status", status); put("success", success); put("message", message)
}

internal fun ok(data: JsonElement?, message: String = "OK") = buildJsonObject {
    put("status", 200); put("success", true); put("message", message)
    put("data", data ?: JsonNull)
}

/** A page in the shape the app's list DTOs read: docs in data, with paging numbers beside them. */
internal fun <T> paged(items: List<T>, page: Int, limit: Int, map: (T) -> JsonElement) = buildJsonObject {
    val p = if (page < 1) 1 else page
    val l = if (limit < 1) 20 else limit
    val pages = if (items.isEmpty()) 1 else (items.size + l - 1) / l
    put("status", 200); put("success", true); put("message", "OK")
    put("page", p); put("limit", l); put("pages", pages); put("totalDocs", items.size)
    put("nextPage", if (p < pages) JsonPrimitive(p + 1) else JsonNull)
    put("prevPage", if (p > 1) JsonPrimitive(p - 1) else JsonNull)
    put("data", JsonArray(items.drop((p - 1) * l).take(l).map(map)))
}

internal fun JsonObjectBuilder.putJ(key: String, v: Any?) {
    put(key, toJson(v))
}

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Collection<*> -> JsonArray(v.map { toJson(it) })
    else -> JsonPrimitive(v.toString())
}

internal suspend fun ApplicationCall.body(): JsonObject {
    val text = receiveText()
    if (text.isBlank()) return JsonObject(emptyMap())
    return json.parseToJsonElement(text) as? JsonObject ?: JsonObject(emptyMap())
}

internal fun JsonObject.str(vararg keys: String): String? {
    for (k in keys) {
        val v = this[k]
        if (v is JsonPrimitive && v !is JsonNull) return v.contentOrNull
    }
    return null
}

internal fun JsonObject.int(vararg keys: String): Int? = str(*keys)?.toDoubleOrNull()?.toInt()

internal fun ApplicationCall.intParam(name: String, default: Int): Int =
    request.queryParameters[name]?.toIntOrNull() ?: default

internal fun bad(message: String): Nothing = throw ApiError(HttpStatusCode.BadRequest, message)
internal fun notFound(message: String): Nothing = throw ApiError(HttpStatusCode.NotFound, message)
