/*
 * Decodes the image at the request's content URI, fits it into a 1500 by 2500 box, encodes it as
 * WebP at quality 85, sends the bytes through the activity's crop view model and then finishes the
 * activity.
 */
package app.crop2

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import app.image.Image2
import app.image.ImageData
import app.image.ImageFormat
import app.image.ImageRequest
import java.io.ByteArrayOutputStream
import uk.quavovo.android.platform.CropActivity

/**
 * Decodes the picked image, scales it, compresses it to WebP and hands the result back
 * before closing the crop screen.
 */
internal class ImageCompressionLambda(
    private val request: ImageRequest,
    private val activity: CropActivity
) {
    @Suppress("DEPRECATION")
    suspend operator fun invoke() {
        val uri = request.uriContent

        val bitmap: Bitmap = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(activity.contentResolver, uri!!)
                )
            } else {
                MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
            }
        } catch (_: Exception) {
            // A failed decode becomes null, and the return then skips both sending and finishing.
            null
        } ?: return

        val aspectRatio = bitmap.width.toFloat() / bitmap.height
        // The box has ratio 0.6, so a 1000x2000 image (0.5) gets height 2500 and width 1250, while
        // a 3000x2000 image (1.5) gets width 1500 and height 1000; smaller images are enlarged.
        val (newWidth, newHeight) = if (1500f / 2500f > aspectRatio) {
            (2500f * aspectRatio).toInt() to 2500
        } else {
            1500 to (1500f / aspectRatio).toInt()
        }

        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        val outputStream = ByteArrayOutputStream()

        // Version R and later take the explicit lossy WebP constant.
        scaledBitmap.compress(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Bitmap.CompressFormat.WEBP_LOSSY
            } else {
                Bitmap.CompressFormat.WEBP
            },
            85,
            outputStream
        )

        val compressed = outputStream.toByteArray() ?: return

        val imageData = ImageData(
            image = Image2(compressed, ImageFormat.WEBP, bitmap.width, bitmap.height)
        )

        val viewModel = activity.cropViewModel
        viewModel.sendResult(imageData)
        activity.finish()
    }
}
