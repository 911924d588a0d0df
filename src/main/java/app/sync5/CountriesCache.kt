package app.sync5

import app.activity.ActivityListViewModel
import app.country.CountryModel
import app.paging.ButtonContent
import app.paging.SearchPages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The country list's local side, as its pager reads it (source): the countries loaded so far for
 * each search text, and the key of the next page to load ([sequenceState]).
 */
class CountriesCache {
    private val countries = SearchPages<CountryModel> { it.id }

    /** The key of the next page to load (1 at first); null once the last page is in. */
    val sequenceState = MutableStateFlow<Long?>(1L)

    /** The countries held for the search text [key], now and on each change. */
    fun getResult(key: String): Flow<List<CountryModel>> = countries.observe(key)

    /**
     * Adds one page's countries for [key]: one already held (the same id) is replaced in place,
     * the others are appended in their order.
     */
    fun saveCountries(key: String, countries: List<CountryModel>) = this.countries.save(key, countries)
}

/** The country list's items collector: each list the cache holds becomes the items of the paging state. */
internal fun collectorLambda(pager: ActivityListViewModel): suspend (List<CountryModel>) -> Unit = { items ->
    pager.publish(pager.state().value.copy(items = items))
}

/** The country list's pager members under the names its steps use. */
internal val ActivityListViewModel.coroutineScope get() = scope

internal val ActivityListViewModel.state get() = state()

internal fun ActivityListViewModel.updateState(value: ButtonContent) = publish(value)
