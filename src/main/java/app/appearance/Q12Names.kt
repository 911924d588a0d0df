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

/** Control heights; [defaults] gives the text field's, in dp as plain floats. */
object Dimensions {
    /** The app's control height ([Height]: 48 dp, 56 dp on the tallest screens). */
    fun buttonHeight(composer: Composer): Float = Height.INSTANCE.getHeightSpacing(composer)

    @JvmField
    val defaults = Defaults

    object Defaults {
        /** Material 3's text field height (TextFieldDefaults.MinHeight). */
        fun fieldHeight(composer: Composer): Float = androidx.compose.material3.TextFieldDefaults.MinHeight.value
    }
}
