@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bitmaps

import android.graphics.Bitmap

/** coil3's bitmap configs a transformation may keep (coil3.util.Utils_androidKt). */
object BitmapConfigs {
    @JvmField
    val CONFIGS: Array<Bitmap.Config> = coil3.util.VALID_TRANSFORMATION_CONFIGS
}
