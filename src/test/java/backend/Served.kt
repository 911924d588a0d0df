package backend

import app.flow.continuation.AuthRemoteSource
import app.json.JsonHolder
import app.model3.DeviceDataBody
import app.route.Route
import auth.GoogleAuthBody
import io.ktor.client.HttpClient
import io.socket.client.IO
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking

/** The backend stand-in for the tests: started once, before any endpoint object reads the base URL. */
object Served {
    init {
        Route.baseUrl.value = Backend.start().baseUrl
        // Each started program keeps its realtime socket open (no test closes it), and engine.io's
        // one shared OkHttp client runs at most 64 calls at once: a later program's socket would
        // wait for a free one forever. The tests' shared client has room for all of them.
        val sockets = OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES)
            .dispatcher(Dispatcher().apply { maxRequests = 4096 }).build()
        IO.setDefaultOkHttpWebSocketFactory(sockets)
        IO.setDefaultOkHttpCallFactory(sockets)
    }

    val device = DeviceDataBody(null, null, null, "Pixel", "Google", null, null, null, "Android", "15",
        null, null, null, null, "UTC", "en", null, null, "device-1")

    /** A client set up as the app's (ClientConfigurator, ModuleInitializer 25): lenient JSON, failing on non-2xx. */
    fun client(token: String? = null) = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) { json(JsonHolder.json) }
        defaultRequest {
            contentType(ContentType.Application.Json)
            token?.let { bearerAuth(it) }
        }
    }

    /** A signed-in client of a new account (signed in with Google, as job 9 does). */
    fun user(email: String): HttpClient = client(runBlocking {
        AuthRemoteSource(client()).requestGoogleLogin(GoogleAuthBody(token = email, latitude = 35.7, longitude = 51.4, deviceInfo = device))
    }.data.accessToken!!)
}
