package V4

import coil3.Extras
import coil3.request.allowConversionToBitmap
import coil3.request.bitmapConfig
import coil3.request.transformations

typealias g_2 = coil3.request.ImageRequest
typealias n_2 = coil3.request.Options

/** coil3.request's Extras keys read by the engine's transformations step. */
object h_2 {
    @JvmField
    val a = Extras.Key.transformations

    @JvmField
    val d = Extras.Key.allowConversionToBitmap
}

/** coil3.request's bitmapConfig Extras key. */
object i_2 {
    @JvmField
    val b = Extras.Key.bitmapConfig
}
