package app.navigation.scenes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.PageViewModel
import app.browse.RefreshEvent
import app.generated.resources.Res
import app.generated.resources.confirm
import app.chat.dto.Errors
import app.profile3.Gender
import app.profile3.Health
import app.profile3.Language
import app.profile3.Religion
import app.result.RequestHolder
import app.state.Save
import app.state.SetValue
import app.state.StateViewModel
import app.ui.components.TopBar
import app.ui.state.SetValueEvent
import app.ui.state.SubmitEvent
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
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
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

/** A single-choice attribute's picker over its [AttributeViewModel] (PickValue, SaveValue); a saved profile goes back. */
@Composable
fun <T> AttributePicker(viewModel: AttributeViewModel<T>, options: List<T>, label: @Composable (T) -> String, goBack: () -> Unit) {
    val picked by viewModel.valueState.collectAsState()
    val result by viewModel.pendingState.collectAsState()
    LaunchedEffect(result) { if (result is RequestHolder) goBack() }
    OptionPicker(options, { it == picked }, label, { viewModel.onEvent(PickValue(it)) }, { viewModel.onEvent(SaveValue) }, goBack)
}

/** The height (cm, ScreenSceneFactory 16) or weight (kg, 18) picker: whole numbers in [range] with the profile's unit. */
@Composable
fun MeasurePicker(viewModel: AttributeViewModel<Int>, range: IntRange, height: Boolean, goBack: () -> Unit) =
    AttributePicker(viewModel, range.toList(), { "$it ${stringResource(if (height) Errors.heightUnit else Errors.weightUnit)}" }, goBack)

/** The spoken-languages picker (ScreenSceneFactory 23): a tap adds or removes a language; a saved profile calls [onSaved]. */
@Composable
fun LanguagesPicker(viewModel: AttributeViewModel<List<Language>>, onSaved: () -> Unit, goBack: () -> Unit) {
    val picked by viewModel.valueState.collectAsState()
    val result by viewModel.pendingState.collectAsState()
    LaunchedEffect(result) { if (result is RequestHolder) onSaved() }
    val chosen = picked.orEmpty()
    OptionPicker(Language.entries, { it in chosen }, { it.label.resolve() },
        { viewModel.onEvent(PickValue(if (it in chosen) chosen - it else chosen + it)) }, { viewModel.onEvent(SaveValue) }, goBack)
}

/** The health picker (ScreenSceneFactory 19): SetValueEvent, SubmitEvent; its navigate event goes back. */
@Composable
fun HealthPicker(viewModel: app.ui.state.StateViewModel, goBack: () -> Unit) {
    val picked by viewModel.valueState.collectAsState()
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { goBack() } }
    OptionPicker(Health.entries, { it.value == picked?.value }, { it.label.resolve() },
        { viewModel.handleEvent(SetValueEvent(it)) }, { viewModel.handleEvent(SubmitEvent) }, goBack)
}

/** The pet picker (ScreenSceneFactory 13): SetValueEvent, Submit; a saved profile goes back. */
@Composable
fun PetPicker(viewModel: app.chat.state.FileUploadViewModel, goBack: () -> Unit) {
    var picked by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<app.profile3.Pet?>(null) }
    val result by viewModel.pendingUrl.collectAsState()
    LaunchedEffect(result) { if (result is RequestHolder) goBack() }
    OptionPicker(app.profile3.Pet.entries, { it == picked }, { it.label.resolve() },
        { picked = it; viewModel.onEvent(app.chat.state.SetValueEvent(it)) }, { viewModel.onEvent(app.chat.state.StateEvent.Submit) }, goBack)
}

/** The interests picker (ScreenSceneFactory 4): the search text, the catalogue's matches (a tap adds or removes one), saving sends the codes; its event goes back. */
@Composable
fun InterestsPicker(viewModel: app.selection.SelectionViewModel, goBack: () -> Unit) {
    val query by viewModel.query.collectAsState()
    val results by viewModel.progress.collectAsState()
    val chosen by viewModel.selectedItems.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    LaunchedEffect(viewModel) { viewModel.events.collect { goBack() } }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBar(Modifier.fillMaxWidth(), "", goBack)
        androidx.compose.material3.OutlinedTextField(query, { viewModel.onEvent(app.selection.UpdateQuery(it)) }, Modifier.fillMaxWidth())
        error?.let { Text(it) }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            results.items.filterIsInstance<app.search.ItemModel>().forEach { item ->
                Row(Modifier.fillMaxWidth().clickable { viewModel.onEvent(app.selection.ToggleItem(item)) }, verticalAlignment = Alignment.CenterVertically) {
                    androidx.compose.material3.Checkbox(item in chosen, { viewModel.onEvent(app.selection.ToggleItem(item)) })
                    Text(item.name)
                }
            }
        }
        Button({ viewModel.onEvent(app.selection.SaveSelection) }) { Text(stringResource(Res.string.confirm)) }
    }
}
