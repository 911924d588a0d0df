package image

import coil3.asImage
import coil3.getExtra

typealias RequestOptions = coil3.ImageLoader

/** coil3's Options extras and Drawable-to-Image conversion (coil3.ExtrasKt, coil3.Image_androidKt). */
object ImageOptions {
    @JvmStatic
    fun <T> get(options: coil3.request.Options, key: coil3.Extras.Key<T>): T = options.getExtra(key)

    @JvmStatic
    fun asImage(drawable: android.graphics.drawable.Drawable): coil3.Image = drawable.asImage()
}
