package app.settings3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.actions3.NavigationViewModel
import app.ads.settings.AdSettingsComposable
import app.ads.settings.LanguageManager
import app.appearance.LightTheme
import app.generated.resources.Res
import app.generated.resources.persianLanguage
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation.scenes.SceneSpec
import app.navigation2.NavController
import app.route.SubscriptionScreen
import app.serializers.AccountModel
import backend.awaitOnMain
import backend.startedProgram
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 63, 64 and 12 on the settings scene (SceneContent 0) as the started program's graph shows it. */
@RunWith(RobolectricTestRunner::class)
class SettingsSceneTest {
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
    val compose = createComposeRule()

    @Test
    fun themeAndLanguageAreStoredAndLogOutEndsTheSession() {
        val (koin, _) = startedProgram("settings-scene@mail.example")
        val context = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("app").build())
        }
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also {
                graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it)
            }
            started = true
            navigate(SubscriptionScreen.route, null) // the link the graph shows the settings scene on
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec?)?.content?.invoke(this, entry, currentComposer, 0) }
                }
            }
        }

        // Job 63: the theme picked is stored.
        compose.onNodeWithText(LightTheme.LIGHT.toString()).performClick()
        awaitOnMain { runBlocking { koin.get<AdSettingsComposable>().buildFlow().first() } == LightTheme.LIGHT }
        assertEquals(LightTheme.LIGHT, runBlocking { koin.get<AdSettingsComposable>().buildFlow().first() })

        // Job 64: the language picked is stored and sent as the x-lang code.
        compose.onNodeWithText(runBlocking { getString(Res.string.persianLanguage) }).performClick()
        awaitOnMain { koin.get<LanguageManager>().getLanguageCode() == "fa" }
        assertEquals("fa", koin.get<LanguageManager>().getLanguageCode())

        // Job 12: logging out clears the stored session.
        compose.onNodeWithText(settings.LogoutAction.toString()).performClick()
        awaitOnMain { koin.get<DeviceInfoUpdater>().currentState() == AccountModel() }
        assertEquals(AccountModel(), koin.get<DeviceInfoUpdater>().currentState())
    }
}
