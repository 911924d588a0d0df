package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.ui.theme.AppShapes as ThemeShapes

typealias AppShapes = app.ui.theme.AppShapes

/** The theme's shapes (app.ui.theme.AppShapes) under the names these screens read. */
object Shapes {
    val rounded: Shape = ThemeShapes.rounded
    val circle: Shape = ThemeShapes.circle
    val button: Shape = ThemeShapes.Button
    val iconButton: Shape = ThemeShapes.circle
}

/** The theme's gaps in dp as plain floats. */
object Spacing {
    fun bottom(composer: Composer): Float = app.ui.theme.Spacing.medium.value

    fun horizontal(composer: Composer): Float = app.ui.theme.Spacing.medium.value

    fun sectionSpacing(composer: Composer): Float = app.ui.theme.Spacing.medium.value

    fun itemSpacing(composer: Composer): Float = app.ui.theme.Spacing.small.value
}

/** The app's icon sizes ([Icon2]) in dp as plain floats. */
typealias IconSizes = app.sizes.IconSizes

/** The card's rounded shape (app.ui.theme.AppShapes). */
object CardShapes {
    val rounded: Shape = ThemeShapes.Card
}
