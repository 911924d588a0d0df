package sizing

import androidx.compose.ui.unit.Dp

/** The theme's gaps (app.ui.theme.Spacing). */
object Spacing {
    val itemGap: Dp = app.ui.theme.Spacing.small
}
