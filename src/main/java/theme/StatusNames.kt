package theme

import androidx.compose.ui.unit.Dp

/** The size of a message's delivery state icon (app.ui.theme.AppDimens.iconSize). */
fun statusIconSize(): Dp = app.ui.theme.AppDimens.iconSize
