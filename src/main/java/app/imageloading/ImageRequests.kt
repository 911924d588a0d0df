package app.imageloading

/** Coil's remembered request and singleton loader in compiled form, as [T0.b_2] holds them. */
object ImageRequests {
    @JvmStatic
    fun remember(model: Any?, composer: androidx.compose.runtime.Composer, changed: Int): coil3.request.ImageRequest =
        T0.b_2.x(model, composer, changed)

    @JvmStatic
    fun loader(composer: androidx.compose.runtime.Composer): coil3.ImageLoader = T0.b_2.w(composer)
}
