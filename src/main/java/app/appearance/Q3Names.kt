package app.appearance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [Icon2]'s sizes in their composable form, as the auth screens and the app's shared lambdas call them. */
object Icon2Sizes {
    /** [Icon2.getLargeIconSize]: 48 dp below 600 dp window width, 56 dp from 600 dp. */
    @Composable
    fun largeIconSize(): Dp = Icon2.getLargeIconSize(currentComposer).dp

    /** [Icon2.getSmallIconSize]. */
    @Composable
    fun smallIconSize(): Dp = Icon2.getSmallIconSize(currentComposer).dp

    /** The app's standard icon size ([app.ui.theme.AppDimens.iconSize]). */
    @Composable
    fun iconSize(): Dp = app.ui.theme.AppDimens.iconSize
}

/** [Avatar]'s sizes in their composable form. */
object AvatarSizes {
    /** [Avatar.getAvatarLargeSize]. */
    @Composable
    fun avatarLargeSize(): Dp = Avatar.INSTANCE.getAvatarLargeSize(currentComposer).dp
}
