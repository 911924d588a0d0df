/*
 * Wraps an Android Bitmap as an ImageSource whose dimensions, drawing and equality come from the
 * bitmap and the shareable flag. size reports bytes: it prefers allocationByteCount and falls back
 * to width × height × bytes per pixel by config.
 */
package coil.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build

internal class BitmapImage(
    val bitmap: Bitmap,
    private val isShareable: Boolean,
) : ImageSource {
    override fun getWidth() = bitmap.width

    override fun getHeight() = bitmap.height

    override val size: Long
        get() {
            // Reading size of a recycled bitmap throws IllegalStateException.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap " +
                    "[${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return (try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Example: a 100 × 50 RGB_565 bitmap gives 100 × 50 × 2 = 10,000 bytes, and
                // configs not listed, including ARGB_8888, count 4 bytes per pixel.
                bitmap.width * bitmap.height * when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        bitmap.config == Bitmap.Config.RGBA_F16
                    ) {
                        8
                    } else {
                        4
                    }
                }
            }).toLong()
        }

    override fun isShareable() = isShareable

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapImage) return false
        if (bitmap != other.bitmap) return false
        return isShareable == other.isShareable
    }

    /**
     * Combines the same two fields that equals compares, so equal images hash alike.
     */
    override fun hashCode(): Int = bitmap.hashCode() * 31 + isShareable.hashCode()

    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=$isShareable)"
}
