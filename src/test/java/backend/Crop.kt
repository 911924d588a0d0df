package backend

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.test.core.app.ApplicationProvider
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.quavovo.android.platform.CropActivity

/** A picture file of [width]×[height] in the cache, as a device's gallery or camera hands one over. */
fun pictureFile(name: String, width: Int, height: Int): File =
    File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

/** Answers the device's photo picker that [activity] opened with [picture]. Fails when no picker was opened. */
fun answerPicker(activity: Activity, picture: File) {
    // The screens the program started before (crop screens among them) are on the same list: the
    // picker's request is the last one for a system picker's action (the photo picker's, or the
    // content picker's the chat asks).
    val pickers = setOf(PickVisualMedia().createIntent(activity, PickVisualMediaRequest(PickVisualMedia.ImageOnly)).action, Intent.ACTION_GET_CONTENT)
    val pick = checkNotNull(generateSequence { shadowOf(activity).nextStartedActivityForResult }.lastOrNull { it.intent.action in pickers }) { "no picker opened" }
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
}

/**
 * The crop screen the program started (CropActivity over the cropper), worked as a user does: once
 * the cropper shows the picture its crop button is pressed and its answer goes back to CropActivity,
 * which hands the cropped picture on. Runs under the native graphics host (the crop's WebP is decoded
 * for real); [until] waits as the calling test waits.
 */
fun cropAsAUser(until: (() -> Boolean) -> Unit = { awaitOnMain(done = it) }) {
    workedCrop(until) { tapCropButton(it, until) }
}

/**
 * [cropAsAUser] with the back key pressed on the cropper in place of its crop button: its cancel goes
 * back to CropActivity. Returns the crop screen, waited until it closes.
 */
fun cancelCropAsAUser(until: (() -> Boolean) -> Unit = { awaitOnMain(done = it) }): CropActivity =
    workedCrop(until) { it.onBackPressedDispatcher.onBackPressed() }

private fun workedCrop(until: (() -> Boolean) -> Unit, press: (CropImageActivity) -> Unit): CropActivity {
    val application = ApplicationProvider.getApplicationContext<Application>()
    freshFileProviders()
    // The test device has no GL to ask for the texture size; the cropper's default (2048) stands in for it.
    com.canhub.cropper.BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
    var started: Intent? = null
    fun isCrop() = started?.component?.className == CropActivity::class.java.name
    // The condition may be asked again once met: the crop screen's intent, once found, is kept.
    until { if (!isCrop()) started = shadowOf(application).nextStartedActivity; isCrop() }
    val crop = Robolectric.buildActivity(CropActivity::class.java, started).setup().get()
    val request = shadowOf(crop).nextStartedActivityForResult
    val cropper = Robolectric.buildActivity(CropImageActivity::class.java, request.intent).setup().get()
    until { cropper.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView)?.wholeImageRect != null }
    press(cropper)
    // The cropper sets its answer (a cancel's has no intent) and closes.
    until { cropper.isFinishing }
    shadowOf(crop).receiveResult(request.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    until { crop.isFinishing }
    return crop
}

/**
 * Taps the cropper's crop button as a user does: its action bar's menu item, shown once the bar
 * holds the cropper's menu. Fails when the cropper shows no such button.
 */
fun tapCropButton(cropper: CropImageActivity, until: (() -> Boolean) -> Unit = { awaitOnMain(done = it) }) {
    fun button(view: View): ActionMenuItemView? = when {
        view is ActionMenuItemView && view.itemData.itemId == com.canhub.cropper.R.id.crop_image_menu_crop -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }
    until { button(cropper.window.decorView) != null }
    checkNotNull(button(cropper.window.decorView)) { "the cropper shows no crop button" }.performClick()
}

/**
 * FileProvider keeps each authority's roots in a static cache, which outlives a test's files
 * directory (each test has its own): dropped, so the providers (the cropper's, the camera's) find
 * this test's roots.
 */
fun freshFileProviders() =
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
