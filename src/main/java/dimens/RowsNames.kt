package dimens

/** The app's gradient colours (app.appearance.Palette) as packed values. */
object Palette {
    val gradientStart: Long get() = app.appearance.Palette.gradientStart.value.toLong()
    val gradientEnd: Long get() = app.appearance.Palette.gradientEnd.value.toLong()
}
