package app.account

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.connectivity.NetworkChecker
import app.core.ApiService
import integrity.DeviceNotTrusted
import integrity.IntegrityChecker
import integrity.IntegrityError
import integrity.NotificationIntervalTracker
import integrity.Offline
import integrity.PendingState
import integrity.RetryableError
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** Job 11: the integrity gate the auth requests pass before a token is asked for. */
@RunWith(RobolectricTestRunner::class)
class NotificationGateTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tracker = NotificationIntervalTracker()
    private val checker = IntegrityChecker(Dispatchers.IO, tracker, context)

    @After
    fun stop() = stopKoin()

    /** The connectivity probe answers [code], or fails when null. */
    private fun gate(code: Int?): NotificationGate {
        val client = HttpClient(OkHttp) {
            install(HttpTimeout)
            engine {
                addInterceptor { chain ->
                    if (code == null) throw IOException("no route")
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(code).message("").body("".toResponseBody()).build()
                }
            }
        }
        return NotificationGate(checker, NetworkChecker(client, ApiService()))
    }

    @Test
    fun failedProbeAnswersOfflineAndRetryableWithoutAskingPlay() = runBlocking {
        for (code in listOf(null, 200)) {
            val gate = gate(code)
            assertTrue(gate.resolveInterval("nonce") is Offline)
            assertTrue(gate.evaluatePolicy() is RetryableError)
        }
    }

    @Test
    fun storedServerVerdictWinsAndAnUnknownCodeReadsAsError() = runBlocking {
        val gate = gate(204)
        checker.reportError(DeviceNotTrusted())
        assertTrue(gate.resolveInterval("nonce") is DeviceNotTrusted)

        context.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
            .putInt("notification_interval", 99).commit()
        assertTrue(gate.resolveInterval("nonce") is IntegrityError)
    }

    @Test
    fun afterThreeRecordedStatesNoNewTokenIsRequested() = runBlocking {
        val gate = gate(204)
        // Below three states a pending check asks for a token; without a network that is Offline.
        tracker.setState(PendingState())
        assertTrue(gate.resolveInterval("nonce") is Offline)
        tracker.setState(PendingState())
        tracker.setState(PendingState())
        assertEquals(3, tracker.transitionCount)
        assertTrue(gate.resolveInterval("nonce") is PendingState)
    }
}
