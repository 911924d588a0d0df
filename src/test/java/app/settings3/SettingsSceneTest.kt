package app.settings3

import android.app.Application
import backend.ProgramHost
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.actions3.NavigationViewModel
import app.ads.settings.LanguageManager
import app.appearance.AppTheme
import app.appearance.DarkTheme
import app.generated.resources.Res
import app.generated.resources.persianLanguage
import app.route.PublicProfileScreen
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 64, 12 and 63 from the start: the landing scene's settings row opens the settings scene (SceneContent 0), where the language picked is stored, logging out ends the session and the theme picked is drawn. */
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

    /** Job 63: with Dark picked, the settings scene and the landing scene below it draw the dark theme's background, under light text; the system theme (a light device) drew a light page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darkPickedDrawsTheDarkBackgroundOnEveryScene() {
        val (koin, _) = landedProgram("settings-dark-${System.nanoTime()}@mail.example")
        compose.clickLandingRow(LandingRows.SETTINGS)
        compose.awaitScene(koin, "app.settings3.SettingsViewModel")
        val page = { compose.waitForIdle(); compose.onRoot().captureToImage().asAndroidBitmap() }
        val corner = { page().run { getPixel(2, height - 2) } }
        assertTrue(android.graphics.Color.luminance(corner()) > 0.5f)

        compose.onNodeWithText(DarkTheme.DARK.toString()).performClick()
        val dark = AppTheme.darkColors.background.toArgb()
        awaitOnMain { corner() == dark }
        assertEquals(dark, corner())
        // The option's label is drawn light on it.
        val label = compose.onNodeWithText(DarkTheme.DARK.toString()).fetchSemanticsNode().boundsInRoot
        val shown = page()
        assertTrue((label.left.toInt() until label.right.toInt()).any { x -> android.graphics.Color.luminance(shown.getPixel(x, label.center.y.toInt())) > 0.5f })

        // The settings scene's back bar leads to the landing scene, dark too.
        compose.onNodeWithContentDescription("Back").performClick()
        val navigation = koin.get<NavigationViewModel>()
        awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        awaitOnMain { corner() == dark }
        assertEquals(dark, corner())
    }
}
