package app.profile.photo

import android.app.Activity
import backend.ProgramHost
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.actions3.NavigationViewModel
import app.crop2.ImageUploader
import app.flow.continuation.AuthRemoteSource
import app.generated.resources.A4
import app.generated.resources.Res
import app.generated.resources.continueLabel
import app.image.Image2
import app.image.ImageData
import app.image.ImageFormat
import app.location2.PublicAddressPage
import app.route.ProfileBasePhotoScreen
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.Settings
import backend.awaitOnMain
import backend.startedProgram
import backend.cropAsAUser
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.quavovo.android.platform.CropActivity

/**
 * Jobs 4 and 15 from the started program: a new user whose base info is done is taken to the base
 * photo step; the picture picked there (the test answers the device's gallery with an image file)
 * goes through the crop screen (worked as a user does) and is uploaded, and continue
 * leads on to the next missing step, the address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasePhotoStepTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Waits with the program's looper and the compose clock both going on (the scenes' effects run on the clock). */
    private fun until(done: () -> Boolean) = awaitOnMain(20_000) { compose.mainClock.advanceTimeBy(100); done() }

    @Test
    fun aNewUserPicksTheBasePhotoAndGoesOnToTheAddress() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = Settings.latestVersion.toLong()
        val email = "base-photo-step-${System.nanoTime()}@mail.example"
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        // The base info done as a seeded user's, no photo yet.
        val seed = Backend.store.users.values.first { it.seed }
        val user = Backend.store.users.values.single { it.email == email }
        user.gender = seed.gender
        user.pub["lookingFor"] = seed.pub["lookingFor"]!!
        user.pub["viewName"] = seed.pub["viewName"]!!

        val koin = startedProgram(email).first
        val navigation = koin.get<NavigationViewModel>()
        until { navigation.currentRouteState.value == ProfileBasePhotoScreen.INSTANCE.route }
        assertEquals(ProfileBasePhotoScreen.INSTANCE.route, navigation.currentRouteState.value)
        // The start leads to the step more than once (the splash and the session each hand the profile on): let it settle.
        awaitOnMain(3_000) { compose.mainClock.advanceTimeBy(100); false }

        // The gallery hands back an image file.
        compose.onNodeWithText(runBlocking { getString(Res.string.A4) }).performClick()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picture = File(context.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // The picture goes to the crop screen, whose cropped picture is uploaded.
        cropAsAUser(::until)
        until { user.photos.isNotEmpty() }
        assertEquals("image/webp", user.photos.single().mime)
        assertTrue(user.photos.isNotEmpty())

        val next = runBlocking { getString(Res.string.continueLabel) }
        // Continue goes on once the step's state holds the profile with the photo.
        until {
            if (navigation.currentRouteState.value == ProfileBasePhotoScreen.INSTANCE.route) compose.onNodeWithText(next).performClick()
            navigation.currentRouteState.value == PublicAddressPage.INSTANCE.route
        }
        assertEquals(PublicAddressPage.INSTANCE.route, navigation.currentRouteState.value)
    }
}
