package app.ui.resources

import app.generated.resources.vectorDrawable
import org.jetbrains.compose.resources.DrawableResource

/** Icons of the account menu's optional entry and its trailing arrow (light and dark theme). */
object CommonIcons {
    val optionalEntry: Lazy<DrawableResource> = lazy { vectorDrawable("menu_optional_entry") }

    fun trailingLight(): DrawableResource = vectorDrawable("menu_trailing_light")

    fun trailingDark(): DrawableResource = vectorDrawable("menu_trailing_dark")
}

/** Icons of the account menu's entries. */
object MenuIcons {
    val firstEntry: Lazy<DrawableResource> = lazy { vectorDrawable("menu_first_entry") }
    val secondEntry: Lazy<DrawableResource> = lazy { vectorDrawable("menu_second_entry") }
    val thirdEntry: Lazy<DrawableResource> = lazy { vectorDrawable("menu_third_entry") }
    val fourthEntry: Lazy<DrawableResource> = lazy { vectorDrawable("menu_fourth_entry") }
    val closingEntry: Lazy<DrawableResource> = lazy { vectorDrawable("menu_closing_entry") }
}
