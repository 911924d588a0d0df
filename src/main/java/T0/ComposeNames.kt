package T0

typealias d_2 = androidx.compose.ui.geometry.Rect
typealias c_2 = androidx.compose.ui.geometry.Offset

/** Members of several libraries that R8 merged into one holder. */
object b_2 {
    /** androidx.core.util.Preconditions.checkState(expression, message) */
    @JvmStatic
    fun v(message: String, expression: Boolean) = androidx.core.util.Preconditions.checkState(expression, message)

    /** androidx.core.util.Preconditions.checkArgument(expression, message) */
    @JvmStatic
    fun r(message: Any, expression: Boolean) = androidx.core.util.Preconditions.checkArgument(expression, message)

    /** Coil's singleton image loader for LocalPlatformContext.current */
    @JvmStatic
    fun w(composer: androidx.compose.runtime.Composer): coil3.ImageLoader =
        coil3.SingletonImageLoader.get(composer.consume(coil3.compose.LocalPlatformContext))

    /** Guava's Strings.lenientFormat(template, args) */
    @JvmStatic
    fun N(template: String?, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)

    /** Coil's remembered request for [model] (coil3.compose.internal.requestOf). */
    @JvmStatic
    fun x(model: Any?, composer: androidx.compose.runtime.Composer, changed: Int): coil3.request.ImageRequest =
        app.profile.ui.ProfileScreens.imageRequest(model, composer, changed)
}
