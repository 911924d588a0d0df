package app.ui.lists

import androidx.compose.ui.text.input.TextFieldValue
import app.country.CountryModel
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import app.settings.CountrySearch
import app.settings.SettingsController
import app.util.fold.DelayedRunner

/** The country picker's paged countries. */
typealias CountrySearchResponse = app.paging.PageState

// The names the country picker reads the profile and its query by.
val ProfileModel.user: PublicProfileModel get() = publicProfile
val PublicProfileModel.countryId: CountryModel? get() = country
val TextFieldValue.query: String get() = text

/** Whether a country was picked on the country screen since it opened. */
sealed class CountrySelectionState

/** No country picked yet. */
data object CountrySelectionPending : CountrySelectionState()

/** A country was picked (SelectCountry). */
data object CountrySelected : CountrySelectionState()

/** Saves the selected country to the profile. */
data object SubmitProfile : CountryEvent()

/** Told to the screen after a country is saved by a user who already had one: the screen closes. */
data object AdLoader

/** The country catalogue (the country list of CountryEndpoint) under the name the country picker reads it by, read through the catalogues' remote. */
val SettingsController.repositoryResult: CountrySearch
    get() = CountrySearch(sources.store, sources.api)

/** Runs [block] after [delayMillis] unless triggered again first (DelayedRunner.schedule). */
fun DelayedRunner.trigger(delayMillis: Long, block: () -> Unit) = schedule(delayMillis, block)

/** Runs [block] after the runner's default delay unless triggered again first. */
fun DelayedRunner.trigger(block: () -> Unit) = schedule(block = block)
