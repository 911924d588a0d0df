package app.navigation

import androidx.compose.runtime.Composer
import app.browse.PageViewModel
import app.navigation.scenes.GenderPicker
import app.navigation.scenes.ReligionPicker
import app.state.StateViewModel
import app.ui.common.AppUiHelpers
import app.ui.util.UiUtils

// The scene table's screens under the holder names it calls them by, where the holder has no such
// member: each is the screen's compiled form, handing the scene's SceneAction on as its back action.

/** The gender picker (scene 2). */
fun AppUiHelpers.PageScreen(viewModel: PageViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { GenderPicker(viewModel) { goBack() } }

/** The religion picker (scene 3). */
fun UiUtils.showErrorScreen(viewModel: StateViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { ReligionPicker(viewModel) { goBack() } }
