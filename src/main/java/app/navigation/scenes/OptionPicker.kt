package app.navigation.scenes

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.PageViewModel
import app.browse.RefreshEvent
import app.generated.resources.Res
import app.generated.resources.confirm
import app.profile3.Gender
import app.profile3.Religion
import app.result.RequestHolder
import app.state.Save
import app.state.SetValue
import app.state.StateViewModel
import app.ui.components.TopBar
import org.jetbrains.compose.resources.stringResource

/**
 * A profile attribute's picker as the scenes show it: the back bar, the [options] by [label], the
 * one [isPicked] marked, a tap [onPick]s it, the button [onSave]s.
 */
@Composable
internal fun <T> OptionPicker(
    options: List<T>,
    isPicked: (T) -> Boolean,
    label: @Composable (T) -> String,
    onPick: (T) -> Unit,
    onSave: () -> Unit,
    goBack: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBar(Modifier.fillMaxWidth(), "", goBack)
        options.forEach { option ->
            Row(Modifier.fillMaxWidth().clickable { onPick(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(isPicked(option), { onPick(option) })
                Text(label(option))
            }
        }
        Button(onSave) { Text(stringResource(Res.string.confirm)) }
    }
}

/** The gender picker (ScreenSceneFactory 2): SetValueEvent, RefreshEvent saves; a saved profile goes back. */
@Composable
fun GenderPicker(viewModel: PageViewModel, goBack: () -> Unit) {
    val picked by viewModel.currentPage.collectAsState()
    val result by viewModel.loading.collectAsState()
    LaunchedEffect(result) { if (result is RequestHolder) goBack() }
    OptionPicker(Gender.entries, { it.value == picked?.value }, { it.label.resolve() },
        { viewModel.onEvent(app.browse.SetValueEvent(it)) }, { viewModel.onEvent(RefreshEvent) }, goBack)
}

/** The religion picker (ScreenSceneFactory 3): SetValue, Save; a saved profile goes back. */
@Composable
fun ReligionPicker(viewModel: StateViewModel, goBack: () -> Unit) {
    val picked by viewModel.valueState.collectAsState()
    val result by viewModel.pendingState.collectAsState()
    LaunchedEffect(result) { if (result is RequestHolder) goBack() }
    OptionPicker(Religion.entries, { it.value == picked?.value }, { it.label.resolve() },
        { viewModel.onEvent(SetValue(it)) }, { viewModel.onEvent(Save) }, goBack)
}
