package app.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.AppDefaults
import app.appearance.Icon2
import app.appearance.Vertical

// The theme's shapes, spacings and sizes under the names the screens read them by. Where the app's
// own sets in app.appearance give a value (AppDefaults shapes, Vertical and Horizontal paddings,
// Icon2 icon sizes) these hand on to them; the rest are Material 3's default shapes and sizes or the
// 4/8/16/24 dp scale, each defined once here.

/**
 * Corner shapes: the app's own shapes (app.appearance.AppDefaults: 20 % and 36 % rounded, fully
 * rounded), Material 3's chip shape and the circle.
 */
object AppShapes {
    val medium: Shape = AppDefaults.mediumShape
    val large: Shape = AppDefaults.largeShape
    val rounded: Shape = medium
    val circle: Shape = CircleShape
    val profile: Shape = CircleShape
    val image: Shape = rounded
    val Card: Shape = rounded
    val cardShape: Shape = rounded
    val priceRow: Shape = rounded
    val itemShape: Shape = rounded
    val bubble: Shape = rounded
    val panel: Shape = rounded
    val picker: Shape = rounded
    /** Material 3's chip shape (8 dp corners). */
    val chipShape: Shape = ShapeDefaults.Small
    /** Fully rounded. */
    val Button: Shape = AppDefaults.topShape
}

/** The card shape, as [AppShapes.Card]. */
val CardShape: Shape = AppShapes.Card

/** Gaps between items: a 4 dp base unit, 8 dp small and 16 dp medium. */
object Spacing {
    val small: Dp = 8.dp
    val medium: Dp = 16.dp

    fun base(): Dp = 4.dp
}

/** Vertical gaps, from the app's own vertical paddings ([Vertical]). */
object VerticalSpacing {
    /** 4 dp, 8 dp on the tallest screens. */
    @Composable
    fun content(): Dp = Vertical.getCompactPadding(currentComposer).dp

    /** 8 dp, 12 dp on the tallest screens. */
    @Composable
    fun small(): Dp = Vertical.INSTANCE.getTightPadding(currentComposer).dp

    /** 16 dp, 24 dp on the tallest screens. */
    @Composable
    fun medium(): Dp = Vertical.INSTANCE.getRegularPadding(currentComposer).dp

    @Composable
    fun compactPadding(): Dp = Vertical.getCompactPadding(currentComposer).dp

    @Composable
    fun tightPadding(): Dp = Vertical.INSTANCE.getTightPadding(currentComposer).dp

    val comfortablePadding: Dp
        @Composable get() = Vertical.INSTANCE.getComfortablePadding(currentComposer).dp
}

/** Horizontal gaps, from the app's own horizontal spacings (app.appearance.Horizontal). */
object HorizontalSpacing {
    /** 16 dp, 24 dp from 600 dp window width. */
    @Composable
    fun medium(): Dp = app.appearance.Horizontal.INSTANCE.getMediumSpacing(currentComposer).dp

    /** 24 dp, 32 dp from 600 dp window width. */
    @Composable
    fun large(): Dp = app.appearance.Horizontal.getLargeSpacing(currentComposer).dp
}

/** Icon sizes, from the app's own icon sizes ([Icon2]). */
object IconSizes {
    /** 8 dp, 16 dp from 600 dp window width. */
    @Composable
    fun small(): Dp = Icon2.getSmallIconSize(currentComposer).dp
}

/** Sizes of avatars, icons and placeholders: Material 3's default sizes. */
object Sizes {
    /** A list item's leading avatar. */
    fun avatar(): Dp = 40.dp

    /** A leading icon: Material 3's icon size. */
    fun leadingIcon(): Dp = 24.dp

    /** The icon inside an action button. */
    fun actionIcon(): Dp = leadingIcon()

    /** An icon button's visible container. */
    fun actionBackground(): Dp = 40.dp

    /** An action button's touch target. */
    fun actionButton(): Dp = 48.dp

    /** The width of a title's loading placeholder. */
    fun titlePlaceholder(): Dp = 128.dp
}

/** Icon sizes ([Sizes.leadingIcon]) and the gap around an info row ([Spacing.medium]). */
object AppDimens {
    val iconSize: Dp = Sizes.leadingIcon()
    val mediaIconSize: Dp = Sizes.leadingIcon()
    val spacing: Dp = Spacing.medium
}

/** The gap under a sheet's content ([Spacing.medium]). */
object AppSpacing {
    val bottom: Dp = Spacing.medium
}

/** A text's vertical padding in a card row ([Spacing.small]). */
object Spacings {
    fun textVertical(): Dp = Spacing.small
}

/** The padding that shrinks an action button's touch target to its visible container. */
object Paddings {
    fun actionButton(): Dp = (Sizes.actionButton() - Sizes.actionBackground()) / 2
}

/** A button's touch target ([Sizes.actionButton]). */
typealias AppDimensions = app.ui.theme.Dimens

/** The icon inside a button ([Sizes.actionIcon]). */
object ButtonSizes {
    val icon: Dp = Sizes.actionIcon()

    fun markIconSize(): Dp = Sizes.actionIcon()
}

/** The check and cross marks on the example photos ([Sizes.actionIcon]). */
typealias MarkSizes = ButtonSizes

/** The icon sizes of the photo screens' cards, from the app's own icon sizes ([Icon2]). */
object CardIconSizes {
    /** A leading icon: 30 dp, 36 dp from 600 dp window width. */
    val leadingSize: Dp
        @Composable get() = Icon2.getMediumIconSize(currentComposer).dp

    /** A trailing icon or its circle: 30 dp, 36 dp from 600 dp window width. */
    val trailingSize: Dp
        @Composable get() = Icon2.getMediumIconSize(currentComposer).dp

    /** An icon inside a trailing circle: 16 dp, 24 dp from 600 dp window width. */
    val innerSize: Dp
        @Composable get() = Icon2.getTinyIconSize(currentComposer).dp
}

/** The gap above and below a card's text ([VerticalSpacing.small]). */
object CardSpacing {
    val spacing: Dp
        @Composable get() = VerticalSpacing.small()
}
