package integrity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import kotlin.coroutines.suspendCoroutine

/** Job 11: the integrity token request once a provider is prepared. */
@RunWith(RobolectricTestRunner::class)
class RequestTokenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun tokenIsBoundToTheNonceHashAndASynchronousFailureIsAnError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        val checker = IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context)

        val hashes = mutableListOf<String?>()
        checker.setTokenProvider(StandardIntegrityTokenProvider { request ->
            hashes.add(request.requestHash())
            Tasks.forResult(object : StandardIntegrityToken() {
                override fun token() = "play-token"
                override fun showDialog(activity: android.app.Activity?, code: Int) = Tasks.forResult(0)
            })
        })
        val passed = request(checker)
        assertEquals("play-token", (passed as TokenSuccess).token)
        assertEquals(listOf("78377b525757b494427f89014f97d79928f3938d14eb51e20fb5dec9834eb304"), hashes)

        checker.setTokenProvider(StandardIntegrityTokenProvider { throw IllegalStateException("binder died") })
        assertTrue(request(checker) is IntegrityError)
    }

    private fun request(checker: IntegrityChecker): IntegrityState = runBlocking {
        val result = async(Dispatchers.IO) {
            suspendCoroutine<IntegrityState> { continuation ->
                runBlocking { checker.requestInterval("nonce", continuation) }
            }
        }
        // Play's task listeners run on the main looper.
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        result.await()
    }
}
