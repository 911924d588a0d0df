package app.gallery3

import android.app.Application
import backend.ProgramHost
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.generated.resources.A4
import app.generated.resources.B4
import app.generated.resources.Res
import app.route.PublicProfileScreen
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.Settings
import backend.awaitOnMain
import backend.startedProgram
import backend.landedProgram
import backend.answerPicker
import backend.cropAsAUser
import backend.cancelCropAsAUser
import backend.pictureFile
import app.chat.dto.Errors
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import android.provider.MediaStore
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 24 from the started program: on the public profile a complete profile lands on, the add-photo
 * sheet's picker adds a photo from the gallery through the crop, its camera adds one through the
 * camera screen (the device's camera app answered by the test) and the crop, a photo's replace
 * control replaces it with a picked one, and its delete control deletes one: the server holds the result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublicProfileAddPhotoTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Waits with the program's looper and the compose clock both going on (the scenes' effects run on the clock). */
    private fun until(done: () -> Boolean) = awaitOnMain(20_000) { compose.mainClock.advanceTimeBy(100); done() }

    /** The add-photo tips the picker option showed, walked as a user does: next, next, done. */
    private fun walkTheTips() {
        val next = runBlocking { getString(Errors.nextLabel) }
        repeat(2) {
            until { compose.onAllNodesWithText(next).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(next).performClick()
        }
        val done = runBlocking { getString(Errors.doneLabel) }
        until { compose.onAllNodesWithText(done).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(done).performClick()
    }

    @Test
    fun photosAreAddedFromTheGalleryAndTheCameraReplacedAndDeleted() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = Settings.latestVersion.toLong()
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        val email = "landing-add-photo-${System.nanoTime()}@mail.example"
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        // The account's profile as complete as a seeded user's: base info, a photo and the public profile.
        val seed = Backend.store.users.values.first { it.seed }
        val user = Backend.store.users.values.single { it.email == email }.apply { gender = seed.gender; pub.putAll(seed.pub); photos += seed.photos.first() }

        val navigation = startedProgram(email).first.get<NavigationViewModel>()
        until { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        // The start leads on more than once (the splash and the session each hand the profile on): let it settle.
        awaitOnMain(3_000) { compose.mainClock.advanceTimeBy(100); false }
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val addPhoto = runBlocking { getString(Res.string.A4) }
        val picker = runBlocking { getString(Res.string.B4) }

        // The gallery: the sheet's picker option, a picture picked, cropped, uploaded.
        compose.onNodeWithText(addPhoto).performClick()
        until { compose.onAllNodesWithText(picker).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(picker).performClick()
        answerPicker(shell, pictureFile("gallery.png", 600, 1000))
        cropAsAUser(::until)
        until { user.photos.size == 2 }
        assertEquals(2, user.photos.size)

        // The tips the picker option showed, walked, open the sheet again: its camera option, the
        // camera app's picture, cropped, uploaded.
        walkTheTips()
        until { compose.onAllNodesWithText(addPhoto).fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText(addPhoto)[1].performClick()
        var capture: Intent? = null
        until { capture = shadowOf(shell).nextStartedActivityForResult?.intent; capture?.action == MediaStore.ACTION_IMAGE_CAPTURE }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture!!.action)
        @Suppress("DEPRECATION")
        val output = capture!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        context.contentResolver.openOutputStream(output)!!.use { it.write(pictureFile("camera.png", 1200, 2000).readBytes()) }
        shadowOf(shell).receiveResult(capture, Activity.RESULT_OK, Intent())
        cropAsAUser(::until)
        until { user.photos.size == 3 }
        assertEquals(3, user.photos.size)

        // Delete the second photo, then replace the first with a picked one.
        val shown = user.photos.map { it.id }
        until { compose.onAllNodesWithContentDescription("delete photo").fetchSemanticsNodes().size == 3 }
        compose.onAllNodesWithContentDescription("delete photo")[1].performClick()
        until { user.photos.size == 2 }
        assertEquals(listOf(shown[0], shown[2]), user.photos.map { it.id })
        until { compose.onAllNodesWithContentDescription("replace photo").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithContentDescription("replace photo")[0].performClick()
        until { compose.onAllNodesWithText(picker).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(picker).performClick()
        answerPicker(shell, pictureFile("replacement.png", 1200, 2000))
        cropAsAUser(::until)
        until { user.photos[0].id != shown[0] }
        assertEquals(2, user.photos.size)
        assertEquals(shown[2], user.photos[1].id)
    }

    /**
     * Jobs 15, 24 and 53 on the sheet's gallery option: the picked picture's crop left with one back
     * on the cropper closes the crop screen too, back on the profile with its sheet, and nothing is
     * uploaded; the tips walked, the same sheet's gallery option opens the picker again, and its
     * picture is cropped and uploaded.
     */
    @Test
    fun aCropLeftWithBackUploadsNothingAndTheSheetPicksAgain() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = Settings.latestVersion.toLong()
        val email = "landing-crop-back-${System.nanoTime()}@mail.example"
        val navigation = landedProgram(email).first.get<NavigationViewModel>()
        val user = Backend.store.users.values.single { it.email == email }
        awaitOnMain(3_000) { compose.mainClock.advanceTimeBy(100); false }
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val addPhoto = runBlocking { getString(Res.string.A4) }
        val picker = runBlocking { getString(Res.string.B4) }

        compose.onNodeWithText(addPhoto).performClick()
        until { compose.onAllNodesWithText(picker).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(picker).performClick()
        answerPicker(shell, pictureFile("left.png", 600, 1000))
        // One back on the cropper: the crop screen closes with it, the profile's sheet shows, nothing is uploaded.
        assertTrue(cancelCropAsAUser(::until).isFinishing)
        awaitOnMain(2_000) { compose.mainClock.advanceTimeBy(100); false }
        assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
        compose.onNodeWithText(picker).assertExists()
        assertEquals(1, user.photos.size)

        // The tips walked, the same sheet's gallery option opens the picker again: its picture is cropped and uploaded.
        walkTheTips()
        until { compose.onAllNodesWithText(runBlocking { getString(Errors.doneLabel) }).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText(picker).performClick()
        answerPicker(shell, pictureFile("picked.png", 600, 1000))
        cropAsAUser(::until)
        until { user.photos.size == 2 }
        assertEquals(2, user.photos.size)
    }

    /**
     * Job 24's camera on a device that has not allowed the camera yet: the sheet's camera option asks
     * for it; allowed in the system's dialog, the camera opens; closed, the option opens it again on
     * the first tap. The option's flag rises 50 ms on the compose clock, and the camera screen reads
     * the permission again when the app resumes from the dialog: the test lets both happen.
     */
    @Test
    fun theCameraOptionAsksForTheCameraThenOpensIt() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = Settings.latestVersion.toLong()
        landedProgram("landing-camera-${System.nanoTime()}@mail.example")
        awaitOnMain(3_000) { compose.mainClock.advanceTimeBy(100); false }
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val addPhoto = runBlocking { getString(Res.string.A4) }
        fun tapTheCameraOption() {
            compose.onNodeWithText(addPhoto).performClick()
            until { compose.onAllNodesWithText(addPhoto).fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithText(addPhoto)[1].performClick()
        }
        fun cameraOpened(): Boolean {
            var capture: Intent? = null
            until { capture = shadowOf(shell).nextStartedActivityForResult?.intent; capture?.action == MediaStore.ACTION_IMAGE_CAPTURE }
            capture?.let { shadowOf(shell).receiveResult(it, Activity.RESULT_CANCELED, Intent()) }
            return capture?.action == MediaStore.ACTION_IMAGE_CAPTURE
        }

        tapTheCameraOption()
        until { shadowOf(shell).lastRequestedPermission != null }
        val asked = shadowOf(shell).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked?.requestedPermissions?.toList())
        // The system's dialog covers the app a while; the user allows the camera in it.
        val shellController = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(shell)) as ActivityController<*>
        shellController.pause()
        awaitOnMain(2_000) { compose.mainClock.advanceTimeBy(100); false }
        shadowOf(shell).grantPermissions(android.Manifest.permission.CAMERA)
        shell.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shellController.resume()
        assertTrue(cameraOpened())
        tapTheCameraOption()
        assertTrue(cameraOpened())
    }
}
