package request

import android.graphics.Bitmap
import coil3.request.bitmapConfig

/** The bitmap config a request's options ask for (coil3.request.ImageRequests_androidKt). */
object ConfigResolver {
    @JvmStatic
    fun resolveConfig(options: Options): Bitmap.Config = options.bitmapConfig
}
