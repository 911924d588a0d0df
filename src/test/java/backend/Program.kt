package backend

import android.app.Application
import android.content.Intent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.route.StartScreen
import app.serializers.AccountModel
import auth.GoogleAuthBody
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Robolectric
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import kotlinx.coroutines.test.runTest
import sun.misc.Unsafe
import uk.quavovo.android.MainActivity

/**
 * The program as MainApplication starts it, signed in (as job 9 does) with a new account of [email],
 * stored as the install's session, then MainActivity shown (as a signed-in user opens the app: the
 * shell's view models load with that session). Gives the started Koin and the account's access token.
 */
fun startedProgram(email: String): Pair<Koin, String> {
    Served
    val context = ApplicationProvider.getApplicationContext<Application>()
    val koin = GlobalContext.get()
    val tokens = runBlocking {
        AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)).data
    }
    koin.get<DeviceInfoUpdater>().handleState(AccountModel(accessToken = tokens.accessToken!!, refreshToken = tokens.refreshToken!!, hasAccessToHome = true))
    // A compose rule's activity, resumed before the test body, shows the scenes the test composes.
    val ruleHosted = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).isNotEmpty()
    freshUiDispatcher()
    withoutInfiniteAnimations()
    val shell = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
    // The program's own shell goes on (its splash leads on to a scene of its own), paused behind the
    // rule's activity, so the rule's lookups see only the test's scenes.
    if (ruleHosted) shell.pause()
    return koin to tokens.accessToken!!
}

/**
 * Whether the started shell's launch (settings, session refresh, the profile stored) has led on
 * from the start scene: a test that waits for it acts, as a user, on the opened app, and meets no
 * write of the launch landing late. Behind a compose rule's activity the shell composes (and so
 * leads on) once the rule idles (compose.waitForIdle()). Wait for it with awaitOnMain:
 * compose.waitUntil runs the main looper (and moves Robolectric's clock) only through node lookups.
 */
fun Koin.launched() = get<NavigationViewModel>().navController?.backStack?.stack?.value?.lastOrNull()?.route.let { it != null && it != StartScreen.route }

/**
 * Gives the main thread a fresh Compose UI dispatcher (Compose keeps one for the main thread, made
 * once per JVM, with the Choreographer of its time). Robolectric empties the main looper and makes
 * a new Choreographer between tests, so a dispatch or frame the old one had posted is lost while it
 * still counts it as posted: it never posts again, and the effects (LaunchedEffect) of the next
 * plain activity's composition never run. Compose's snapshot manager starts again on the new one.
 * Plain-activity tests call it before building the activity (a compose rule brings its own dispatcher).
 */
fun freshUiDispatcher() {
    val main = AndroidUiDispatcher::class.java.getDeclaredMethod("Main_delegate\$lambda\$0").apply { isAccessible = true }.invoke(null)
    val lazy = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
    lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, main)
    // The old manager's write observer sends to its consumer on the old dispatcher, and its flag
    // (shared with the new one's) would count a lost send as pending: both go with the old dispatcher.
    val writers = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers").apply { isAccessible = true }
    writers.set(null, (writers.get(null) as List<*>).filterNot { it!!.javaClass.name.startsWith(GlobalSnapshotManager::class.java.name) })
    (GlobalSnapshotManager::class.java.getDeclaredField("sent").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    (GlobalSnapshotManager::class.java.getDeclaredField("started").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    // Paging's Compose lists keep their own copy of that dispatcher, read once per JVM (a static
    // final field): stranded with the old one, no later list takes in its pages. It takes the new one.
    val paging = Class.forName("androidx.paging.compose.UiDispatcher_androidKt").getDeclaredField("uiDispatcher")
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    unsafe.putObject(unsafe.staticFieldBase(paging), unsafe.staticFieldOffset(paging), main)
}

/**
 * The rule (order 0) of a test that starts a program: a first runTest takes in the uncaught failures
 * an earlier test's program left (kotlinx-coroutines-test would fail this test with them), and the
 * program's Koin stops after the test.
 */
class ProgramHost : ExternalResource() {
    override fun before() {
        try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
    }

    override fun after() = stopKoin()
}
