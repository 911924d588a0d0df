package V9

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.confirm
import app.ui.components.TopBar
import org.jetbrains.compose.resources.stringResource
import profile.edit.BioViewModel
import profile.edit.SaveBio
import profile.edit.SetBio

/** R8's holder of the bio editor's screen. */
object ChatScreens {
    /** The bio editor (SceneContent 7): the field, the button saves; a saved bio goes back. */
    @JvmStatic
    fun showScreen(viewModel: BioViewModel, goBack: () -> Any?, composer: Composer, changed: Int) =
        B0.composeWith(composer) {
            val bio by viewModel.bio.collectAsState()
            val saving by viewModel.saving.collectAsState()
            LaunchedEffect(viewModel) { viewModel.effects.collect { goBack() } }
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                TopBar(Modifier.fillMaxWidth(), "") { goBack() }
                OutlinedTextField(bio.text, { viewModel.onEvent(SetBio(it)) }, Modifier.fillMaxWidth())
                if (saving) CircularProgressIndicator() else Button({ viewModel.onEvent(SaveBio) }) { Text(stringResource(Res.string.confirm)) }
            }
        }
}
