package app.settings3

import android.app.Application
import backend.ProgramHost
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.actions3.NavigationViewModel
import app.ads.settings.LanguageManager
import app.generated.resources.Res
import app.generated.resources.persianLanguage
import app.route.StartScreen
import app.serializers.AccountModel
import backend.LandingRows
import backend.awaitOnMain
import backend.awaitScene
import backend.clickLandingRow
import backend.landedProgram
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 64 and 12 from the start: the landing scene's settings row opens the settings scene (SceneContent 0), where the language picked is stored and logging out ends the session. */
@RunWith(RobolectricTestRunner::class)
class SettingsSceneTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theLanguageIsStoredAndLogOutEndsTheSession() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("app").build())
        }
        val (koin, _) = landedProgram("settings-scene-${System.nanoTime()}@mail.example")
        compose.clickLandingRow(LandingRows.SETTINGS)
        compose.awaitScene(koin, "app.settings3.SettingsViewModel")

        // Job 64: the language picked is stored and sent as the x-lang code.
        compose.onNodeWithText(runBlocking { getString(Res.string.persianLanguage) }).performClick()
        awaitOnMain { koin.get<LanguageManager>().getLanguageCode() == "fa" }
        assertEquals("fa", koin.get<LanguageManager>().getLanguageCode())
        // ...and is the app's locale, the one its resources are read in.
        compose.waitUntil(10_000) { Locale.getDefault().language == "fa" }

        // Job 12: logging out clears the stored session and goes back to the start.
        compose.onNodeWithText(settings.LogoutAction.toString()).performClick()
        val navigation = koin.get<NavigationViewModel>()
        awaitOnMain { navigation.currentRouteState.value == StartScreen.route }
        assertEquals(AccountModel(), koin.get<DeviceInfoUpdater>().currentState())
        assertEquals(StartScreen.route, navigation.currentRouteState.value)
    }
}
