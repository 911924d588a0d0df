package app.permission.notification

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation.scenes.SceneSpec
import app.navigation2.NavController
import app.route.HomeScreen
import backend.startedProgram
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 45: the home deck of the started program asks for the notification permission (API 33+);
 * denied once (a rationale due), the system's notification settings for the app open instead.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun showTheDeck(email: String) {
        val (koin, _) = startedProgram(email)
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also { graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it) }
            started = true
            navigate(HomeScreen.route, null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec).content.invoke(this, entry, currentComposer, 0) }
                }
            }
        }
    }

    @Test
    fun theDeckAsksForTheNotificationPermission() {
        showTheDeck("notif-ask-${System.nanoTime()}@mail.example")
        compose.waitUntil(10_000) { shadowOf(compose.activity).lastRequestedPermission != null }

        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(compose.activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun deniedOnceTheNotificationSettingsOpen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        showTheDeck("notif-denied-${System.nanoTime()}@mail.example")
        val started = mutableListOf<String?>()
        compose.waitUntil(10_000) {
            generateSequence { shadowOf(context).nextStartedActivity }.forEach { started += it.action }
            Settings.ACTION_APP_NOTIFICATION_SETTINGS in started
        }

        assertTrue(Settings.ACTION_APP_NOTIFICATION_SETTINGS in started)
    }
}
