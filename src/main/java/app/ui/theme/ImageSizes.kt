package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.common.AppUiHelpers

/**
 * The picture sizes of app.purchase.ContentLambda: its staggered pictures (kind 1) as shares of
 * the window's width, largest first, and the photo tips' example photos.
 */
object ImageSizes {
    @Composable
    fun primaryPictureSize(): Dp = AppUiHelpers.scaledDp(30)

    @Composable
    fun secondaryPictureSize(): Dp = AppUiHelpers.scaledDp(26)

    @Composable
    fun tertiaryPictureSize(): Dp = AppUiHelpers.scaledDp(22)

    fun exampleImageSize(): Dp = 120.dp
}
