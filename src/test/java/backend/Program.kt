package backend

import android.app.Application
import android.content.Intent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.flow.continuation.AuthRemoteSource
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
    val context = ApplicationProvider.getApplicationContext<Application>()
    withoutInfiniteAnimations()
    Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
    val koin = GlobalContext.get()
    val tokens = runBlocking {
        AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)).data
    }
    koin.get<DeviceInfoUpdater>().handleState(AccountModel(accessToken = tokens.accessToken!!, refreshToken = tokens.refreshToken!!, hasAccessToHome = true))
    return koin to tokens.accessToken!!
}

/**
 * Drops the Compose UI dispatcher an earlier test left on the main thread (Compose keeps one per
 * thread). Robolectric empties the main looper between tests, so a dispatch that dispatcher had
 * posted is lost while it still counts it as posted: it never posts again, and the effects
 * (LaunchedEffect) of the next plain activity's composition never run. The next one is made afresh.
 */
/** Plain-activity tests call it before building the activity (a compose rule brings its own dispatcher). */
fun freshUiDispatcher() {
    (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
}
