package backend

import android.app.Application
import android.content.Intent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.flow.continuation.AuthRemoteSource
import app.realtime.ConnectingState
import app.realtime.SocketClient
import app.serializers.AccountModel
import auth.GoogleAuthBody
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import uk.quavovo.android.MainActivity

/**
 * The program as MainApplication starts it, MainActivity shown, signed in (as job 9 does) with a
 * new account of [email], stored as the install's session. Gives the started Koin and the account's
 * access token.
 */
fun startedProgram(email: String): Pair<Koin, String> {
    Served
    endLastSocket()
    freshUiDispatcher()
    val context = ApplicationProvider.getApplicationContext<Application>()
    Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
    val koin = GlobalContext.get()
    val tokens = runBlocking {
        AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)).data
    }
    koin.get<DeviceInfoUpdater>().handleState(AccountModel(accessToken = tokens.accessToken!!, refreshToken = tokens.refreshToken!!, hasAccessToHome = true))
    lastSocket = koin.get()
    return koin to tokens.accessToken!!
}

/** The realtime client of the program started last; stopKoin leaves its GlobalScope work running. */
private var lastSocket: SocketClient? = null

/**
 * Ends the last program's realtime client before the next program is handed out: once its opening
 * connect has settled, its socket is closed and its state held at ConnectingState, so it never
 * connects again and its connect-time admin-chat poll (which reads the global Koin, by then the
 * next program's, whose profile isn't loaded yet) never gets an answer.
 */
private fun endLastSocket() {
    val old = lastSocket ?: return
    lastSocket = null
    val until = System.currentTimeMillis() + 5000
    while (old.connectionState.value == ConnectingState && System.currentTimeMillis() < until) Thread.sleep(20)
    synchronized(old) {
        old.socket?.off()
        old.socket?.close()
        old.connectionState.value = ConnectingState
    }
}

/**
 * Drops the Compose UI dispatcher an earlier test left on the main thread (Compose keeps one per
 * thread). Robolectric empties the main looper between tests, so a dispatch that dispatcher had
 * posted is lost while it still counts it as posted: it never posts again, and the effects
 * (LaunchedEffect) of the next plain activity's composition never run. The next one is made afresh.
 */
fun freshUiDispatcher() {
    (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
}
