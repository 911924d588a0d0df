package request

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha

typealias Options = coil3.request.Options

/** coil3.request's Extras keys for decoding (Extras.Key.Companion extensions). */
object ImageRequests {
    @JvmField
    val colorSpace = Extras.Key.colorSpace

    @JvmField
    val premultipliedAlpha = Extras.Key.premultipliedAlpha

    @JvmField
    val bitmapConfig = Extras.Key.bitmapConfig

    @JvmField
    val allowRgb565 = Extras.Key.allowRgb565
}

/** coil3.request's maxBitmapSize Extras key. */
object SizeKeys {
    @JvmField
    val maxBitmapSize = Extras.Key.maxBitmapSize
}
