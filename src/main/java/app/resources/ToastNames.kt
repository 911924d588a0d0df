package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.theme.AppDimens
import app.ui.theme.Horizontal

/** The toast's border and close-icon colours, by kind. */
val ToastSuccessColor = Color(0xFF43A047)
val ToastWarningColor = Color(0xFFFFA000)
val ToastErrorColor = Color(0xFFE53935)

/** The theme's icon size. */
fun iconSize(): Dp = AppDimens.iconSize

/** The theme's regular padding, which follows the window height. */
@Composable
fun regularPadding(): Dp = Horizontal.regularPadding()
