package app.appearance

import androidx.compose.runtime.Composer

typealias AppShapes = app.ui.theme.AppShapes
typealias Shapes = app.theme.Shapes

/** The theme's gaps; [defaults] gives them in dp as plain floats. */
object Spacing {
    @JvmField
    val defaults = Defaults

    object Defaults {
        fun bottomGap(composer: Composer): Float = app.ui.theme.Spacing.medium.value
    }
}

/** The icon sizes and spacings of [Icon2] under the name these screens read. */
object AppDimens {
    fun iconSpacingLarge(composer: Composer): Float = Icon2.INSTANCE.getIconSpacingLarge(composer)

    fun imageSize(composer: Composer): Float = Icon2.getLargeIconSize(composer)
}
