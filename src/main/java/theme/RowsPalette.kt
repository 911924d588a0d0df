package theme

/** The list rows' colours: the undo button's gradient (app.appearance.Palette) and the accent of the reject ring. */
object Palette {
    val gradientStart: ULong get() = app.appearance.Palette.gradientStart.value
    val gradientEnd: ULong get() = app.appearance.Palette.gradientEnd.value
    val accent: androidx.compose.ui.graphics.Color get() = app.appearance.GradientColors.Start
}
