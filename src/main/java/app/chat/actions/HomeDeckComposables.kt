package app.chat.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ads.settings.AdSettingsLoader
import app.balance.ChatFeatureState
import app.compose.PurchaseLambda
import app.country.CountryModel
import app.functions.Emitter
import app.profile3.Gender
import app.profile3.RelStatus
import app.profile3.WhyHere
import app.ui.lists.CountryPickerViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.nav.Navigator
import app.sheet.SheetItem
import org.jetbrains.compose.resources.stringResource as resourceString

/** The deck's back layer: a spinner while loading, else the state's message (an empty deck). */
@Composable
fun HomeDeckBack(state: MutableState<Any?>, loading: Boolean, onEvent: (Any?) -> Any?) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (loading) CircularProgressIndicator() else Text((state.value as HomeState).errorMessage)
    }
}

/**
 * The filter dialog over the deck: who is looked for, why they are here, their relationship, the
 * age range, and the paid country and originality filters (each asks for its coin cost first,
 * app.compose.PurchaseLambda 2 and 3 on the coin sheet, then lists the countries in a dialog of
 * their own; a pick is ActionCallback 2 or 4). OK applies the filters, Clear resets them and closes the dialog through
 * [onClose].
 */
@Composable
fun HomeFilterDialog(modifier: Modifier, state: MutableState<Any?>, navigator: Navigator, onClose: (Any?) -> Any?) {
    val home = state.value as HomeState
    val viewModel = koinViewModel<ProfileViewModel>()
    val koin = GlobalContext.get()
    val coinSheet = remember { koin.get<ChatFeatureState>() }
    val settings = remember { koin.get<AdSettingsLoader>() }
    val emitter = remember(viewModel) { object : Emitter { override fun invoke(p1: Any?): Any? = viewModel.onEvent(p1 as ProfileAction) } }
    AlertDialog(
        onDismissRequest = { onClose(Unit) },
        // OK applies the filters; the deck's answer closes the dialog once it deals users, an empty
        // one keeps it open with its message (ResultsUpdater).
        confirmButton = { TextButton(onClick = { viewModel.onEvent(ApplyFilters) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { viewModel.onEvent(ClearFilters); onClose(Unit) }) { Text("Clear") } },
        modifier = modifier,
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                FilterChips(Gender.entries.map { it.label.resolve() }, Gender.entries.indexOfFirst { it.value == home.lookingForValue }) {
                    viewModel.onEvent(SelectLookingFor(Gender.entries[it].value))
                }
                FilterChips(WhyHere.entries.map { it.label.resolve() }, home.selectHereForIndex) {
                    viewModel.onEvent(SelectHere(it, WhyHere.entries[it].value))
                }
                FilterChips(RelStatus.entries.map { it.label.resolve() }, home.selectRelStatusIndex) {
                    viewModel.onEvent(SelectRelStatus(it, RelStatus.entries[it].value))
                }
                Text("${home.ageRangePoint.start.toInt()} - ${home.ageRangePoint.endInclusive.toInt()}")
                RangeSlider(home.ageRangePoint, { viewModel.onEvent(ChangeRangeAge(it)) }, valueRange = 18f..99f)
                TextButton(onClick = { PurchaseLambda(coinSheet, state, settings, emitter, 2).invoke() }) { Text(home.countryName.ifEmpty { "Country" }) }
                TextButton(onClick = { PurchaseLambda(coinSheet, state, settings, emitter, 3).invoke() }) { Text(home.originalityName.ifEmpty { "Originality" }) }
                if (home.errorMessage.isNotEmpty()) Text(home.errorMessage)
            }
            coinSheet.Content()
        }
    )
    // The paid filter's countries in their own dialog over the filters (the state's country and
    // originality dialog flags); dismissed, none is picked (ClearSelection).
    if (home.showCountryDialog.value == true || home.showOriginalityDialog.value == true) {
        AlertDialog(onDismissRequest = { viewModel.onEvent(ClearSelection) }, confirmButton = {}, text = {
            CountryList(ActionCallback(viewModel, if (home.showCountryDialog.value == true) 2 else 4))
        })
    }
}

/** One filter's choices as chips, [selected] marked; a tap hands its index to [onSelect]. */
@Composable
private fun FilterChips(labels: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        labels.forEachIndexed { index, label -> FilterChip(index == selected, { onSelect(index) }, { Text(label) }) }
    }
}

/** The countries of the country catalogue (the country picker's list); a tap hands the country to [onPick]. */
@Composable
private fun CountryList(onPick: (Any) -> Unit) {
    val countries by koinViewModel<CountryPickerViewModel>().currentState.collectAsState()
    LazyColumn(Modifier.heightIn(max = 240.dp)) {
        items(countries.items.size) { index ->
            val country = countries.getItem(index) as? CountryModel ?: return@items
            Text(listOfNotNull(country.emoji, country.name).joinToString(" "), Modifier.fillMaxWidth().clickable { onPick(country) }.padding(8.dp))
        }
    }
}

/** A sheet row: its title and subtitle; a tap runs its action. */
@Composable
fun SheetRow(item: SheetItem) {
    Column(Modifier.fillMaxWidth().clickable(enabled = item.onClick != null) { item.onClick?.invoke() }) {
        item.title?.let { Text(resourceString(it)) }
        item.subtitle?.let { Text(resourceString(it)) }
    }
}
