package app.settingsscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.confirm
import app.profile3.Lust
import app.settings2.Refresh
import app.settings2.SetValue
import app.settings2.SettingsViewModel
import app.ui.components.TopBar
import org.jetbrains.compose.resources.stringResource

/** The screens the scene table reaches under the holder name SettingsScreens. */
object SettingsScreens {
    /** The lust picker (ScreenSceneFactory 10) in its compiled form. */
    @JvmStatic
    fun showSettingsScreen(viewModel: SettingsViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { SettingsScreen(viewModel) { goBack() } }

    /** The lust picker: the choices, the picked one marked (SetValue); the button saves it (Refresh). */
    @Composable
    fun SettingsScreen(viewModel: SettingsViewModel, goBack: () -> Unit) {
        val picked by viewModel.stateFlow.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TopBar(Modifier.fillMaxWidth(), "", goBack)
            Lust.entries.forEach { lust ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.handleEvent(SetValue(lust)) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(picked?.value == lust.value, { viewModel.handleEvent(SetValue(lust)) })
                    Text(lust.label.resolve())
                }
            }
            Button({ viewModel.handleEvent(Refresh) }) { Text(stringResource(Res.string.confirm)) }
        }
    }
}
