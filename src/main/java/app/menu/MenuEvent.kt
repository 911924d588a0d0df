package app.menu

import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * What the account menu hands its view model and what the view model hands back on its effect flow
 * (ActionCallback runs the route of Profile..Block and counts Tap). Each entry of the menu sends its
 * own effect: the optional entry Profile, the four entries Share, Copy, Report and Delete, the
 * closing entry Block.
 */
sealed class MenuEvent : UiEvent() {
    object Profile : MenuEvent()
    object Share : MenuEvent()
    object Copy : MenuEvent()
    object Report : MenuEvent()
    object Delete : MenuEvent()
    object Block : MenuEvent()
    object Tap : MenuEvent()

    /** The sheet over the menu was closed. */
    object AdsUpdate : MenuEvent()

    /** The verify dialog was closed. */
    object VerifyDialogClosed : MenuEvent()

    companion object {
        @JvmField val OptionalEntryClicked: MenuEvent = Profile
        @JvmField val FirstEntryClicked: MenuEvent = Share
        @JvmField val SecondEntryClicked: MenuEvent = Copy
        @JvmField val ThirdEntryClicked: MenuEvent = Report
        @JvmField val FourthEntryClicked: MenuEvent = Delete
        @JvmField val ClosingEntryClicked: MenuEvent = Block
    }
}

/** The events the account screen sends on its own: a profile click and the sheet closing. */
object MenuEvents {
    @JvmField val profileEvent: MenuEvent = MenuEvent.Profile
    @JvmField val adsUpdate: MenuEvent = MenuEvent.AdsUpdate
}

/** One row of the account menu: its label, icon, trailing arrow (none for the closing entry), tint and click. */
class MenuEntry(
    @JvmField val title: StringResource,
    @JvmField val icon: DrawableResource,
    @JvmField val trailingIcon: DrawableResource?,
    val tint: Color,
    @JvmField val onClick: () -> Unit,
)
