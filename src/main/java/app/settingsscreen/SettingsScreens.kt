package app.settingsscreen

import app.navigation.scenes.OptionPicker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.result.RequestHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.profile3.Lust
import app.settings2.Refresh
import app.settings2.SetValue
import app.settings2.SettingsViewModel

/** The screens the scene table reaches under the holder name SettingsScreens. */
object SettingsScreens {
    /** The lust picker (ScreenSceneFactory 10) in its compiled form. */
    @JvmStatic
    fun showSettingsScreen(viewModel: SettingsViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { SettingsScreen(viewModel) { goBack() } }

    /** The lust picker: the choices, the picked one marked (SetValue); the button saves it (Refresh); a saved profile goes back. */
    @Composable
    fun SettingsScreen(viewModel: SettingsViewModel, goBack: () -> Unit) {
        val picked by viewModel.stateFlow.collectAsState()
        val result by viewModel.errorState.collectAsState()
        LaunchedEffect(result) { if (result is RequestHolder) goBack() }
        OptionPicker(Lust.entries, { it.value == picked?.value }, { it.label.resolve() },
            { viewModel.handleEvent(SetValue(it)) }, { viewModel.handleEvent(Refresh) }, goBack)
    }
}
