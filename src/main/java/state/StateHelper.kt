package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.material3.Surface
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.city.CityModel
import app.country.CountryModel
import app.generated.resources.Res
import app.generated.resources.confirm
import app.generated.resources.ic_warning
import app.location2.CityQueryChange
import app.location2.CityTab
import app.location2.CountryQueryChange
import app.location2.CountryTab
import app.location2.LocationSearchViewModel
import app.location2.ProvinceQueryChange
import app.location2.ProvinceTab
import app.location2.SelectCity
import app.location2.SelectCountry
import app.location2.SelectProvince
import app.location2.SetPage
import app.location2.SubmitSearch
import app.profile.photo.ErrorMessage
import app.province.ProvinceModel
import app.result.Result
import app.ui.components.TopBar
import org.jetbrains.compose.resources.painterResource

object StateHelper {
    /** An error dialog: warning icon, [title] and [message]; its button or a dismissal calls [onDismiss]. */
    @Composable
    @JvmStatic
    fun showErrorDialog(title: String, message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            icon = { Icon(painterResource(Res.drawable.ic_warning), contentDescription = null, tint = MaterialTheme.colorScheme.error) },
            title = { Text(title) },
            text = { Text(message) }
        )
    }

    /** My location's screen (SceneContent 6) in its compiled form: [goBack] leaves it. */
    @JvmStatic
    internal fun NavScreen(viewModel: LocationSearchViewModel, goBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.composeWith(composer) { LocationScreen(viewModel) { goBack() } }

    /**
     * My location (ShopRoute): the country, province and city picked so far, each opening
     * its list with a search field (a pick is sent as SelectCountry, SelectProvince, SelectCity);
     * the button saves them (SubmitSearch), a refused or failed save shows its message, and a saved
     * location closes the screen.
     */
    @Composable
    internal fun LocationScreen(viewModel: LocationSearchViewModel, goBack: () -> Unit) {
        val page by viewModel.pageState.collectAsState()
        val country by viewModel.selectedCountry.collectAsState()
        val province by viewModel.selectedProvince.collectAsState()
        val city by viewModel.selectedCity.collectAsState()
        val error by viewModel.errors.collectAsState()
        LaunchedEffect(viewModel) { viewModel.effects.collect { goBack() } }
        // The lists' counts (the first commit's effects): a country with provinces asks for one, a province with cities for one, as SubmitSearch checks.
        val provinces = viewModel.secondaryItems.collectAsState().value
        val cities = viewModel.cityResultsFlow.collectAsState().value
        LaunchedEffect(provinces) { app.location2.UpdateItemCountEffect(viewModel, mutableStateOf(provinces), null).invoke(this, null) }
        LaunchedEffect(cities) { app.location2.UpdateItemCountFromState(viewModel, mutableStateOf(cities), null).invoke(this, null) }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TopBar(Modifier.fillMaxWidth(), "", goBack)
            Text(country?.name ?: "-", Modifier.fillMaxWidth().clickable { viewModel.onEvent(SetPage(CountryTab.INSTANCE)) }.padding(vertical = 12.dp))
            Text(province?.name ?: "-", Modifier.fillMaxWidth().clickable { viewModel.onEvent(SetPage(ProvinceTab.INSTANCE)) }.padding(vertical = 12.dp))
            Text(city?.name ?: "-", Modifier.fillMaxWidth().clickable { viewModel.onEvent(SetPage(CityTab.INSTANCE)) }.padding(vertical = 12.dp))
            when (page) {
                CountryTab.INSTANCE -> LocationList(viewModel.countryQuery.collectAsState().value, { viewModel.onEvent(CountryQueryChange(it)) },
                    viewModel.primaryItems.collectAsState().value.items.filterIsInstance<CountryModel>(), { listOfNotNull(it.emoji, it.name).joinToString(" ") },
                    { viewModel.onEvent(SelectCountry(it)) }, Modifier.weight(1f))
                ProvinceTab.INSTANCE -> LocationList(null, { viewModel.onEvent(ProvinceQueryChange(it)) },
                    provinces.items.filterIsInstance<ProvinceModel>(), { it.name },
                    { viewModel.onEvent(SelectProvince(it)) }, Modifier.weight(1f))
                CityTab.INSTANCE -> LocationList(null, { viewModel.onEvent(CityQueryChange(it)) },
                    cities.items.filterIsInstance<CityModel>(), { it.name },
                    { viewModel.onEvent(SelectCity(it)) }, Modifier.weight(1f))
                else -> Column(Modifier.weight(1f)) {}
            }
            ErrorMessage(error as? Result)
            Button({ viewModel.onEvent(SubmitSearch) }, Modifier.fillMaxWidth()) { Text(org.jetbrains.compose.resources.stringResource(Res.string.confirm)) }
        }
    }

    /** A search field over [items], each a row whose click picks it; the field keeps its own text where [query] is null. */
    @Composable
    private fun <T> LocationList(
        query: TextFieldValue?,
        onQuery: (TextFieldValue) -> Unit,
        items: List<T>,
        label: (T) -> String,
        onPick: (T) -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier) {
            var text by remember { mutableStateOf(TextFieldValue("")) }
            OutlinedTextField(query ?: text, { text = it; onQuery(it) }, Modifier.fillMaxWidth())
            LazyColumn(Modifier.fillMaxWidth()) {
                items(items.size) { index ->
                    val item = items[index]
                    Text(label(item), Modifier.fillMaxWidth().clickable { onPick(item) }.padding(vertical = 12.dp))
                }
            }
        }
    }

    /** A header in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as a title; no tap in it. */
    @JvmStatic
    fun showHeader(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.titleMedium) }

    /** A footer in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value in small text; no tap in it. */
    @JvmStatic
    fun showFooter(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodySmall) }

    /** A tooltip in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as a label on a tonal surface; no tap in it. */
    @JvmStatic
    fun showTooltip(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Surface(tonalElevation = 2.dp) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.labelMedium) } }

    /** A list in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): each of the state's items (or its value) as a line; no tap in it. */
    @JvmStatic
    fun showList(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Column { ((state.value as? Iterable<*>) ?: listOf(state.value)).forEach { Text(it?.toString().orEmpty()) } } }

    /** A dialog's content in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
    @JvmStatic
    fun showDialogContent(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Column(Modifier.padding(16.dp)) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium) } }

    /** A sheet's content in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
    @JvmStatic
    fun showSheet(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Column(Modifier.fillMaxWidth().padding(16.dp)) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium) } }
}
