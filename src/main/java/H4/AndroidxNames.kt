package H4

import coil3.Extras
import coil3.asDrawable
import coil3.getExtra

typealias a_2 = coil3.BitmapImage
typealias g_2 = coil3.EventListener

/** coil3's extras and image conversion functions (coil3.ExtrasKt, coil3.Image_androidKt). */
object p_2 {
    @JvmStatic
    fun <T> d(request: coil3.request.ImageRequest, key: Extras.Key<T>): T = request.getExtra(key)

    @JvmStatic
    fun <T> e(options: coil3.request.Options, key: Extras.Key<T>): T = options.getExtra(key)

    @JvmStatic
    fun b(image: coil3.Image, resources: android.content.res.Resources): android.graphics.drawable.Drawable =
        image.asDrawable(resources)
}
