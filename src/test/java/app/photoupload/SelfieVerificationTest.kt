package app.photoupload

import android.graphics.Bitmap
import android.graphics.Color
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import faces.FacesDetected
import faces.NoFaces
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 25: the verification badge's page, its view model from the started program's Koin: the pose
 * comes from the backend stand-in; a selfie with a face passes the face check, is uploaded and the
 * profile shows the badge; a selfie without a face is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class SelfieVerificationTest {
    @After
    fun stop() = stopKoin()

    private fun selfie(withFace: Boolean) = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        if (withFace) for (x in 20 until 44) for (y in 10 until 40) setPixel(x, y, Color.rgb(200, 150, 120))
    }

    @Test
    fun aSelfieWithAFaceEarnsTheBadge() {
        val (koin, _) = startedProgram("selfie-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.launched() }
        val viewModel = koin.get<UploadViewModel>()
        awaitOnMain { viewModel.pose.value != null }
        assertEquals("pose.png", viewModel.pose.value?.data?.image)

        viewModel.sendSelfie(selfie(withFace = true))
        awaitOnMain { viewModel.profile.value.publicProfile.verified }

        val face = (viewModel.faces.value as FacesDetected).faces.single()
        assertEquals(listOf(20.0, 10.0, 44.0, 40.0), with(face.boundingBox) { listOf(left, top, right, bottom) })
        assertEquals(true, viewModel.profile.value.publicProfile.verified)
    }

    @Test
    fun aSelfieWithoutAFaceIsNotSent() {
        val (koin, _) = startedProgram("noface-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<UploadViewModel>()

        viewModel.sendSelfie(selfie(withFace = false))
        awaitOnMain { viewModel.faces.value != null }

        assertEquals(NoFaces, viewModel.faces.value)
        assertFalse(kotlinx.coroutines.runBlocking { koin.get<app.chat.DeviceDataRepository>().fetchAll() }.publicProfile.verified)
    }
}
