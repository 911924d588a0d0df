package app.connectivity

import app.core.ApiService
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 70: the connectivity probe asks generate_204 past any cache; only a 204 reads as connected. */
@RunWith(RobolectricTestRunner::class)
class NetworkCheckerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun only204ReadsAsConnected() = runBlocking {
        val asked = mutableListOf<Request>()
        var code = 204
        // The probe host stands in locally: it answers [code].
        val client = HttpClient(OkHttp) {
            install(HttpTimeout)
            engine {
                addInterceptor { chain ->
                    asked += chain.request()
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(code).message("").body("".toResponseBody()).build()
                }
            }
        }
        // The checker probes once as it is made.
        val checker = NetworkChecker(client, ApiService())
        withTimeout(10_000) { checker.status.first { it is Connected } }
        assertEquals("https://clients3.google.com/generate_204", asked.last().url.toString())
        assertEquals("no-cache", asked.last().header("Cache-Control"))
        code = 200
        assertFalse(checker.runCheck())
        assertEquals(Disconnected, checker.status.value)
    }
}
