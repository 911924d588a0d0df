package app.appearance

import androidx.compose.ui.graphics.Color

/**
 * The two ends of the app's gradient: the light primary and the light secondary colour, as
 * AppTheme's background brush runs.
 */
object GradientColors {
    val Start: Color = Color(DeviceDataSource.primaryLight.toULong())
    val End: Color = Color(DeviceDataSource.secondaryLight.toULong())
}

/** The app's gradient ends under the names the pickers give them (see [GradientColors]). */
object Palette {
    val gradientStart: Color get() = GradientColors.Start
    val gradientEnd: Color get() = GradientColors.End
}
