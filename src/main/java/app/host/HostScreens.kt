package app.host

import androidx.compose.runtime.Composer
import app.ui.MainViewModel
import app.ui.screen.ChatScreens

/** The holder R8 merged these screens into, in their compiled form (ScreenSceneFactory 6 and its else). */
object HostScreens {
    /** The chat picker sheet (scene 6). */
    @JvmStatic
    fun showPickerSheet(viewModel: app.chat2.ChatViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { app.navigation.scenes.ChatPickerSheet(viewModel) { goBack() } }

    /** The fallback scene: ChatScreens.MainScreen. */
    @JvmStatic
    fun showMainHost(viewModel: MainViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { ChatScreens.MainScreen(viewModel) { goBack() } }
}
