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
import app.result.ErrorEvent
import app.result.RequestHolder
import app.state.Save
import app.state.SetValue
import app.state.StateViewModel
import app.ui.components.TopBar
import app.navigation.PageTabContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.state.SetValueEvent
import app.ui.state.SubmitEvent
import org.jetbrains.compose.resources.stringResource

/**
 * A profile attribute's picker as the scenes show it: the back bar, the server's [error] if any, the
 * [options] by [label], the one [isPicked] marked, a tap [onPick]s it, the button [onSave]s.
 */
@Composable
internal fun <T> OptionPicker(
    options: List<T>,
    isPicked: (T) -> Boolean,
    label: @Composable (T) -> String,
    onPick: (T) -> Unit,
    onSave: () -> Unit,
    goBack: () -> Unit,
    error: String? = null,
) {
    val kind = optionKind(options.firstOrNull())
    if (kind != null) {
        // A profile attribute's options: the first commit's rows (PageTabContent), shown under
        // their tab's marker; a tap hands the option on.
        val tab = remember { mutableStateOf<Any?>(optionMarkers[kind]) }
        val picked = remember { mutableStateOf<Any?>(null) }.apply { value = if (kind == 4) options.filter(isPicked) else options.firstOrNull(isPicked) }
        @Suppress("UNCHECKED_CAST")
        val rows = PageTabContent(options, tab, picked, { it: Any? -> onPick(it as T) }, kind)
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TopBar(Modifier.fillMaxWidth(), "", goBack)
            error?.let { Text(it) }
            LazyColumn(Modifier.weight(1f)) {
                items(options.size) { rows(this, it, currentComposer, 0) }
                item { Button(onSave) { Text(stringResource(Res.string.confirm)) } }
            }
        }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TopBar(Modifier.fillMaxWidth(), "", goBack)
        error?.let { Text(it) }
        options.forEach { option ->
            Row(Modifier.fillMaxWidth().clickable { onPick(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(isPicked(option), { onPick(option) })
                Text(label(option))
            }
        }
        Button(onSave) { Text(stringResource(Res.string.confirm)) }
    }
}

/** PageTabContent's kind for an attribute's option (null: a plain value, such as a measure). */
private fun optionKind(option: Any?): Int? = when (option) {
    is app.profile3.Degree -> 0
    is Gender -> 1
    is Health -> 2
    is app.profile3.House -> 3
    is Language -> 4
    is app.profile3.Lust -> 6
    is app.profile3.Pet -> 7
    is app.profile3.Phone -> 8
    is app.profile3.RelStatus -> 9
    is Religion -> 10
    is app.profile3.Smoke -> 11
    is app.profile3.WhyHere -> 12
    is app.profile3.Drink -> 13
    else -> null
}

/** The selected tab under which PageTabContent shows each kind's rows. */
private val optionMarkers: Map<Int, Any> = mapOf(
    0 to app.navigation.ProfileClickAction, 1 to app.gender.GenderItemsVisible, 2 to app.health.HealthItemsVisible,
    3 to app.house.HouseItemsVisible, 4 to app.language.LanguageItemsVisible, 6 to app.lust.LustItemsVisible,
    7 to app.pet.PetItemsVisible, 8 to app.phone.PhoneItemsVisible, 9 to app.relstatus.RelStatusItemsVisible,
    10 to app.religion.ReligionItemsVisible, 11 to app.smoke.SmokeItemsVisible, 12 to app.whyhere.WhyHereItemsVisible,
    13 to app.drink.DrinkItemsVisible,
)

/** The gender picker (ScreenSceneFactory 2): SetValueEvent, RefreshEvent saves; a saved profile goes back, a refusal shows its message. */
@Composable
fun GenderPicker(viewModel: PageViewModel, goBack: () -> Unit) {
    val picked by viewModel.currentPage.collectAsState()
    val result by viewModel.loading.collectAsState()
    LaunchedEffect(result) { if (result is RequestHolder) goBack() }
    OptionPicker(Gender.entries, { it.value == picked?.value }, { it.label.resolve() },
        { viewModel.onEvent(app.browse.SetValueEvent(it)) }, { viewModel.onEvent(RefreshEvent) }, goBack, (result as? ErrorEvent)?.error?.message)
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
    LaunchedEffect(viewModel) { viewModel.events.collect { onSaved() } }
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
        { viewModel.handleEvent(SetValueEvent(it)) }, { viewModel.handleEvent(SubmitEvent) }, goBack, viewModel.errorState.collectAsState().value)
}

/** The pet picker (ScreenSceneFactory 13): the profile's pet marked, SetValueEvent, Submit; a saved profile goes back. */
@Composable
fun PetPicker(viewModel: app.chat.state.FileUploadViewModel, goBack: () -> Unit) {
    val picked by viewModel.selectedFile.collectAsState()
    val result by viewModel.pendingUrl.collectAsState()
    LaunchedEffect(result) { if (result is RequestHolder) goBack() }
    OptionPicker(app.profile3.Pet.entries, { it == picked }, { it.label.resolve() },
        { viewModel.onEvent(app.chat.state.SetValueEvent(it)) }, { viewModel.onEvent(app.chat.state.StateEvent.Submit) }, goBack)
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
