package uk.quavovo.android.platform

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.crop.CropOption
import app.crop2.ImageUploader
import app.image.ImageData
import backend.awaitOnMain
import backend.startedProgram
import backend.freshFileProviders
import backend.tapCropButton
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 15's crop step: a picked picture goes through CropActivity to the cropper, which crops it to
 * a WebP file; CropActivity decodes it (the native graphics host decodes WebP), compresses it and
 * hands it to the waiting uploader, then closes. A crop left with back tells the waiting uploader
 * there is no picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aPickedPictureIsCropped() {
        freshFileProviders()
        // The test device has no GL to ask for the texture size; the cropper's default (2048) stands in for it.
        com.canhub.cropper.BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val uploader = startedProgram("crop-${System.nanoTime()}@mail.example").first.get<ImageUploader>()
        val picture = Bitmap.createBitmap(1200, 2000, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val bytes = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

        val results = mutableListOf<ImageData?>()
        CoroutineScope(Dispatchers.Main).launch { uploader.eventFlow.collect { results += it } }
        uploader.crop(bytes, CropOption(false))
        val application = ApplicationProvider.getApplicationContext<Application>()
        var started: android.content.Intent? = null
        awaitOnMain { started = shadowOf(application).nextStartedActivity; started != null }
        assertEquals(CropActivity::class.java.name, started!!.component!!.className)

        val crop = Robolectric.buildActivity(CropActivity::class.java, started).setup().get()
        val cropperRequest = shadowOf(crop).nextStartedActivityForResult
        assertNotNull(cropperRequest)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, cropperRequest.intent).setup().get()
        // The cropper loads the picture in the background; it crops once the picture shows.
        awaitOnMain { cropper.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView)?.wholeImageRect != null }
        tapCropButton(cropper)
        awaitOnMain { shadowOf(cropper).resultIntent != null }

        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        val result = shadowOf(cropper).resultIntent.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)!!
        val cropped = crop.contentResolver.openInputStream(result.uriContent!!)!!.use { it.readBytes() }
        assertTrue(cropped.isNotEmpty())

        // The cropper's answer reaches CropActivity, which hands the compressed picture on and closes.
        shadowOf(crop).receiveResult(cropperRequest.intent, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        awaitOnMain { results.isNotEmpty() }
        val image = results.single()!!.image
        assertEquals(listOf(1200, 2000), listOf(image.width, image.height))
        assertEquals("RIFF", String(image.bytes, 0, 4))
        assertTrue(crop.isFinishing)
    }

    @Test
    fun aCropLeftWithBackSendsNoPicture() {
        val uploader = startedProgram("crop-back-${System.nanoTime()}@mail.example").first.get<ImageUploader>()
        val results = mutableListOf<ImageData?>()
        CoroutineScope(Dispatchers.Main).launch { uploader.eventFlow.collect { results += it } }
        val crop = Robolectric.buildActivity(CropActivity::class.java).setup().get()
        awaitOnMain { uploader.eventFlow.subscriptionCount.value > 0 }

        @Suppress("DEPRECATION")
        crop.onBackPressed()
        awaitOnMain { results.isNotEmpty() }
        assertEquals(listOf<ImageData?>(null), results)
        assertTrue(crop.isFinishing)
    }
}
