/*
 * Keeps a country, province and city selection and loads paged lists for the two lower levels.
 * Selections start from the stored public profile. Typed queries go through delayed runners into
 * pagers, and each pager's output is written into a state flow. onEvent is the only entry point
 * for changes in this class: a selection clears every level below it and its query texts, then
 * reloads. SubmitSearch checks the selections, sends a profile search, writes each result into
 * errors, and on success either passes the data to the navigation receiver or emits a
 * SearchCompleted effect.
 */
package app.location2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.download.SessionDataSource
import app.result.Result
import app.settings.SettingsController
import profile.PublicProfileBody
import app.error.Errors

/**
 * Location selection ViewModel for Search Profile flow
 */
internal class LocationSearchViewModel(
    apiService: ApiService,
    private val container: SessionDataSource,
    @JvmField internal val repositories: SettingsController,
) : ViewModel(), KoinComponent {

    // ---------- paging ----------
    private var loadJob: Job? = null
    /**
     * One flow instance is exposed as provinceResultsFlow, results and primaryItems, so a write
     * through any of these names is seen by all of them.
     */
    private val provinceResults = MutableStateFlow(pagingStateOf())
    internal val provinceResultsFlow = provinceResults
    internal val results: MutableStateFlow<app.paging.PageState> get() = provinceResults

    @JvmField internal var sessionJob: Job? = null

    private var searchJob: Job? = null
    /**
     * Receives the pages from loadCities, filtered by the province query text under the selected
     * country; it is also exposed as secondaryItems.
     */
    private val cityLoadResults = MutableStateFlow(pagingStateOf())
    internal val cityLoadResultsFlow = cityLoadResults

    /**
     * Receives the pages from searchCities, filtered by the city query text under the selected
     * province.
     */
    private val cityResults = MutableStateFlow(pagingStateOf())
    internal val cityResultsFlow = cityResults

    /** The lists as the Java collectors name them: CollectDataEffect feeds the first, CollectFlagEffect the second. */
    @JvmField internal val primaryItems = provinceResults
    @JvmField internal val secondaryItems = cityLoadResults

    // ---------- selection ----------
    internal val selectedCountry = MutableStateFlow<CountryModel?>(container.settings.getScope().publicProfile.country)
    internal val selectedProvince = MutableStateFlow<ProvinceModel?>(container.settings.getScope().publicProfile.province)
    internal val selectedCity = MutableStateFlow<CityModel?>(container.settings.getScope().publicProfile.city)

    // ---------- inputs ----------
    internal val errors = MutableStateFlow<Result?>(null)
    @JvmField internal val countryQuery = MutableStateFlow(TextFieldValue(""))
    private val provinceQuery = MutableStateFlow(TextFieldValue(""))

    private val cityQuery = MutableStateFlow(TextFieldValue(""))
    // ---------- states ----------
    @JvmField internal val pageState = MutableStateFlow<Page>(InitialPage)

    /**
     * Each runner is handed its own 500 ms delay on the main dispatcher when it is called from the
     * query collectors in init.
     */
    @JvmField internal val provinceDelay = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
    @JvmField internal val cityDelay = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)

    @JvmField internal val countryDelay = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
    /**
     * -1 means no index has been reported. SubmitSearch demands a province or city only when its
     * index is above zero, so with index 0 or -1 and nothing chosen, validation passes.
     */
    private var selectedProvinceIndex = -1
    private var selectedCityIndex = -1
    /**
     * A Channel built with no capacity is a rendezvous channel, so send suspends until a collector
     * of effects takes the value, and each value reaches one collector.
     */
    private val requestBuffer = Channel<SearchCompleted>()
    internal val effects = requestBuffer.receiveAsFlow()

    // ---------- derived ----------
    internal val countryMissing = mutableStateOf(false)

    // ---------- init ----------
    init {
        // Schedules one loadCities 100 ms after construction, so provinces for the stored country
        // load without any input.
        val delayProvince = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
        // Country query -> delayed country search into primaryItems (DelayedFirstAction)
        @Suppress("UNCHECKED_CAST")
        countryQuery.onEach(DelayedFirstAction(this, null) as suspend (TextFieldValue) -> Unit)
            .launchIn(viewModelScope)

        // Province query -> delayed search
        provinceQuery.onEach { provinceDelay.debounce(500L) { loadCities() } }
            .launchIn(viewModelScope)

        // City query -> delayed search
        cityQuery.onEach { cityDelay.debounce(500L) { searchCities() } }
            .launchIn(viewModelScope)
        delayProvince.debounce(100L) {
            loadCities()
        }
        // This is true both when no country is stored and when the stored country has a null id.
        if (selectedCountry.value?.countryId == null) countryMissing.value = true
    }

    // ---------- helpers ----------
    private fun resetInputs() {
        countryQuery.value = TextFieldValue("")
        provinceQuery.value = TextFieldValue("")
        cityQuery.value = TextFieldValue("")
    }

    /**
     * Cancels the previous load so that only the newest pager writes cityLoadResults. Empty query
     * text is passed as null. A missing country id becomes "", and with no country at all the list
     * is reset to an empty paging state.
     */
    fun loadCities() {

        loadJob?.cancel()
        debugLog { "loadProvinces: 1" }

        if (selectedCountry.value == null) {
            debugLog { "loadProvinces: 2" }

            cityLoadResults.value = pagingStateOf()
            return
        }
        debugLog { "loadProvinces: 3" }

        val repository = repositories.provinceRepository
        loadJob = SimpleCityPager(
            provinceQuery.value.text.ifEmpty { null },
            selectedCountry.value?.countryId ?: "",
            viewModelScope,
            androidx.work.n_2(20, 2),
            repository.storage,
            repository.dataSource,
            repository.apiService,
        ).pagingFlow()
            .onEach { cityLoadResults.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Works like loadCities but needs both a province and a country. It is keyed on the province
     * id, and the launched collection is kept in searchJob so the next call can cancel it.
     */
    fun searchCities() {
        searchJob?.cancel()
        if (selectedProvince.value == null || selectedCountry.value == null) {
            cityResults.value = pagingStateOf()
            return
        }
        searchJob = viewModelScope.launch {
            val repository = repositories.cityRepository
            SimpleCityPager(
                cityQuery.value.text.ifEmpty { null },
                selectedProvince.value?.provinceId ?: "",
                viewModelScope,
                androidx.work.n_2(20, 2),
                repository.storage,
                repository.dataSource,
                repository.apiService,
            ).pagingFlow().collect { data ->
                cityResults.value = data // ✅ update state inside coroutine
            }
        }
    }

    // ---------- actions ----------

    @JvmName("onEvent")
    internal fun onEvent(event: LocationEvent) {
        // Each Select event moves pageState to NoneTab and clears all three queries. Country
        // clears province and city; province clears only city; city clears nothing below.
        when (event) {

            // ---------------- NAV ----------------
            is SelectCountry -> {
                selectedCountry.value = event.value
                pageState.value = NoneTab.INSTANCE

                // reset lower levels
                selectedProvince.value = null
                selectedCity.value = null
                resetInputs()

                // reload provinces
                loadCities()
            }

            is SelectProvince -> {
                selectedProvince.value = event.value
                pageState.value = NoneTab.INSTANCE
                resetInputs()
                selectedCity.value = null

                searchCities()
            }

            is SelectCity -> {
                selectedCity.value = event.value
                resetInputs()
                pageState.value = NoneTab.INSTANCE
            }

            // Checks run in order: country is always required, then province, then city. The first
            // failure sets errors and stops before any request is made.
            SubmitSearch -> {
                val country = selectedCountry.value ?: run {
                    errors.value = ValidationFailure(Errors.countryRequired)
                    return
                }

                if (selectedProvince.value == null && selectedProvinceIndex > 0) {
                    errors.value = ValidationFailure(Errors.provinceRequired)
                    return
                }

                if (selectedCity.value == null && selectedCityIndex > 0) {
                    errors.value = ValidationFailure(Errors.cityRequired)
                    return
                }

                // Province and city ids are null when nothing is chosen. Every emitted result,
                // including loading or failure values, overwrites errors.
                container.searchRepository.searchProfiles(
                    PublicProfileBody(
                        country = country.countryId,
                        province = selectedProvince.value?.provinceId,
                        city = selectedCity.value?.cityId,
                    )
                )
                    .onEach { result ->
                        errors.value = result
                        if (result is Success) {
                            // Without a preselected country the result is handed to the shared receiver
                            if (countryMissing.value) {
                                // Throws if a Success carries null data.
                                get<SearchResultReceiver>().onResult(result.data!!)
                            } else {
                                // Launched separately because send suspends until something
                                // collects effects, and that would stall this onEach.
                                viewModelScope.launch { requestBuffer.send(SearchCompleted) }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            // ---------------- SEARCH ----------------
            is CountryQueryChange -> {
                // Only stores the text; the collectors set up in init schedule the loading.
                countryQuery.value = event.value
            }

            is ProvinceQueryChange -> {
                provinceQuery.value = event.value
            }

            is CityQueryChange -> {
                cityQuery.value = event.value
            }

            // ---------------- PAGE ----------------
            is SetPage -> {
                pageState.value = event.value
            }

            is SelectProvinceIndex -> {

                // Read only by SubmitSearch validation.
                selectedProvinceIndex = event.value
            }

            is SelectCityIndex -> {
                selectedCityIndex = event.value
            }
        }
    }
}

/**
 * Where a location saved during onboarding (no country chosen before) goes: the navigation view
 * model, which resumes onboarding at the next missing step of the saved profile.
 */
typealias SearchResultReceiver = app.actions3.NavigationViewModel

internal fun SearchResultReceiver.onResult(profile: Any) = navigateByProfile(profile as app.profile3.ProfileModel)
