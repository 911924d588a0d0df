package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import app.appearance.GradientColors

/** The theme's brushes: [primary] the app's gradient (GradientColors), as the filled buttons use it. */
object Brushes {
    fun primary(composer: Composer): Brush = Brush.horizontalGradient(listOf(GradientColors.Start, GradientColors.End))
}
