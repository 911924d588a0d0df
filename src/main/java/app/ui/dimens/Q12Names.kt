package app.ui.dimens

import androidx.compose.ui.unit.Dp

/** The theme's icon size (app.ui.theme.AppDimens). */
object AppDimens {
    fun iconSize(): Dp = app.ui.theme.AppDimens.iconSize
}
