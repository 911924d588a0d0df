package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

typealias AppShapes = app.ui.theme.AppShapes
typealias Shapes = app.theme.Shapes

/** The theme's gaps (app.ui.theme.Spacing); [shared] gives them in dp as plain floats. */
object Spacing {
    fun small(): Dp = app.ui.theme.Spacing.small

    fun medium(): Dp = app.ui.theme.Spacing.medium

    @JvmField
    val shared = Shared

    object Shared {
        fun top(composer: Composer): Float = app.ui.theme.Spacing.medium.value
    }
}

/** Control and icon sizes in dp as plain floats (Material 3's touch target and icon sizes). */
object Sizes {
    fun controlSize(composer: Composer): Float = app.ui.theme.Dimens.getControlSize(composer)

    fun button(composer: Composer): Float = app.ui.theme.Sizes.actionButton().value

    fun primaryIconSize(composer: Composer): Float = app.ui.theme.Sizes.actionIcon().value
}

/** The fully rounded shape (app.appearance.AppDefaults.topShape). */
val topShape: androidx.compose.ui.graphics.Shape get() = app.appearance.AppDefaults.getTopShape()
