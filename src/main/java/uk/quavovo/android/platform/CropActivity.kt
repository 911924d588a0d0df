/*
 * Crops one picture chosen elsewhere. On creation it reads the pending image uri from the shared
 * ImageUploader and launches the CanHub crop screen with fixed sizes and colours. The cropped
 * result goes to ImageCompressionLambda. A cancel from the cropper, or the back key, sends a null
 * result and closes the screen. While the screen lives, ad settings are sent on to the ad queue.
 */
package uk.quavovo.android.platform

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import container.ComposableSpec
import app.crop2.ImageUploader
import app.crop2.ImageCompressionLambda
import kotlinx.coroutines.launch
import com.canhub.cropper.CropImageOptions as CropOptions
import com.canhub.cropper.CropImageContractOptions as CropRequest
import com.canhub.cropper.CropImageView.RequestSizeOptions as ImageScaleMode
import holder.KoinHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImage
import app.crop.CropOption
import app.ads.settings.AdSettingsComposable
import auth.contract.SessionProvider
import strings.Errors
import uk.quavovo.android.R
import uk.quavovo.android.AdRequestMessage
import uk.quavovo.android.provideQueue2

class CropActivity : AppCompatActivity(), SessionProvider {
  val cropViewModel =
    KoinHolder.instance().scopeRegistry.rootScope.get(ImageUploader::class, null, null) as ImageUploader

  /**
   * lazyOf evaluates its argument during construction, so the launcher is registered before the
   * activity starts, as registerForActivityResult requires; the lazy only returns it later.
   */
  private val cropperLazy = lazyOf(registerForActivityResult(CropImageContract()) { result ->
    // The cropper left with its back key is a cancel, as onBackPressed: no picture, and the screen closes.
    if (result is CropImage.CancelledResult) {
      cropViewModel.sendResult(null)
      finish()
    } else lifecycleScope.launch { ImageCompressionLambda(result, this@CropActivity)() }
  })

  override fun session(): ComposableSpec = KoinHolder.instance()

  override fun onBackPressed() {
    cropViewModel.sendResult(null)

    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (KoinHolder.instance().scopeRegistry.rootScope.get(AdSettingsComposable::class, null, null) as AdSettingsComposable)
      .buildFlow()
      .onEach { settings -> if (!isDestroyed) provideQueue2().enqueue(AdRequestMessage(settings)) }
      .launchIn(lifecycleScope)

    // Without a pending uri, no cropper is launched.
    cropViewModel.resultFlow.value?.let { uri ->
      val color = getColor(R.color.black)
      val color1 = getColor(android.R.color.white)
      val color2 = getColor(android.R.color.black)
      val label = Errors.CROP_LABEL.describe()
      // WEBP_LOSSY exists only from API 30, so earlier releases use WEBP.
      val format = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        true -> Bitmap.CompressFormat.WEBP_LOSSY
        else -> Bitmap.CompressFormat.WEBP
      }
      // When no option is pending, the ratio stays free because fixAspectRatio is false.
      val option = cropViewModel.pendingFlow.value ?: CropOption(false)
      // All sizes keep a 3:5 shape: the minimum 600x1000 and the requested 1500x2500 match
      // aspectRatio 3:5. RESIZE_INSIDE scales a larger result into that box, so a 3000x5000 crop
      // comes out at 1500x2500.
      val cropper = cropperLazy.value

      // CropOptions is given the values this screen sets; every other option keeps the
      // library's default.
      cropper.launch(
        CropRequest(
          uri,
          CropOptions(
            progressBarColor = color, fixAspectRatio = option.fixedRatio, aspectRatioX = 3, aspectRatioY = 5,
            borderLineColor = color, borderCornerColor = color, guidelinesColor = color,
            minCropResultWidth = 600, minCropResultHeight = 1000, activityMenuIconColor = color1,
            activityMenuTextColor = color1, outputCompressFormat = format, outputCompressQuality = 85,
            outputRequestWidth = 1500, outputRequestHeight = 2500, outputRequestSizeOptions = ImageScaleMode.RESIZE_INSIDE,
            cropMenuCropButtonTitle = label, activityBackgroundColor = color2, toolbarColor = color,
            toolbarTitleColor = color1, toolbarBackButtonColor = color1,
          )
        )
      )
    }
  }

  companion object {
    const val DEFAULT_FLAGS: Int = 0
  }
}
