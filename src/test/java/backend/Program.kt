package backend

import android.app.Application
import android.content.Intent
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
    Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
    val koin = GlobalContext.get()
    val tokens = runBlocking {
        AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)).data
    }
    koin.get<DeviceInfoUpdater>().handleState(AccountModel(accessToken = tokens.accessToken!!, refreshToken = tokens.refreshToken!!, hasAccessToHome = true))
    return koin to tokens.accessToken!!
}
