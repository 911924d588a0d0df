package app.navigation

import androidx.compose.runtime.Composer
import app.browse.PageViewModel
import app.detail.DetailViewModel
import app.header.ContentHeaderViewModel
import app.imagepicker.ImagePickerViewModel
import app.languagelist.LanguageListViewModel
import app.navigation.scenes.AttributePicker
import app.navigation.scenes.GenderPicker
import app.navigation.scenes.HealthPicker
import app.navigation.scenes.LanguagesPicker
import app.navigation.scenes.MeasurePicker
import app.navigation.scenes.ReligionPicker
import app.profile3.House
import app.profile3.Phone
import app.profile3.RelStatus
import app.search.page.SearchPageViewModel
import app.settingscontent.SettingsContentViewModel
import app.state.StateViewModel
import app.summary.SummaryViewModel
import app.ui.helpers.ComposeHelpersKt
import app.ui.home.HomeViewModel
import app.ui.screen.AlertCards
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

/** The relationship-status picker (scene 7). */
fun AlertCards.Companion.showSearchPage(viewModel: SearchPageViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { AttributePicker(viewModel, RelStatus.entries, { it.label.resolve() }) { goBack() } }

/** The housing picker (scene 8). */
fun AppUiHelpers.ProfileScreen(viewModel: HomeViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { AttributePicker(viewModel, House.entries, { it.label.resolve() }) { goBack() } }

/** The phone picker (scene 14). */
fun UiUtils.ProfileImagePicker(viewModel: ImagePickerViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { AttributePicker(viewModel, Phone.entries, { it.label.resolve() }) { goBack() } }

/** The family-size picker (scene 15), 1 to 10 as the number picker offers. */
fun V9.e_2.l(viewModel: SettingsContentViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { AttributePicker(viewModel, (1..10).toList(), { it.toString() }) { goBack() } }

/** The height picker (scene 16). */
fun V9.N_2.m(viewModel: ContentHeaderViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { MeasurePicker(viewModel, 100..250, true) { goBack() } }

/** The weight picker (scene 18). */
fun V9.Q_2.m(viewModel: DetailViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { MeasurePicker(viewModel, 30..200, false) { goBack() } }

/** The health picker (scene 19). */
fun V9.P_2.x(viewModel: SummaryViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { HealthPicker(viewModel) { goBack() } }

/** The spoken-languages picker (scene 23): a saved list opens the profile editor (NavigationAction 4), the back bar goes back (5). */
fun ComposeHelpersKt.showLanguageList(viewModel: LanguageListViewModel, onSaved: yb.a_2, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { LanguagesPicker(viewModel, { onSaved() }) { goBack() } }
