/*
 * Saves one fetched country-list page into the view model's CountriesCache under its key. It then
 * updates the cache's next sequence, followed by the view model's append state and trailing
 * placeholders.
 */
package app.sync5

import app.activity.ActivityListViewModel
import app.country.CountryModel
import app.paging.LoadStateNotLoading
import app.request.RequestHolder
import kotlinx.coroutines.CoroutineScope
import serial.config.CountryListDto

class SyncStateUpdater(
    private  val repository: RequestHolder,
    private val scope: ActivityListViewModel,
    private val lastSequence: Long,
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // A null response saves an empty list, counts as the last page and leaves zero
        // placeholders, because null == null and (0 - 0) * pageSize is 0.
        val response = repository.value as CountryListDto?
        val source = this.scope.source as CountriesCache

        source.saveCountries(
            key = this.scope.key,
            countries = response?.data?.let {
                it.map {
                    // nativeName falls back to name, then to an empty string.
                    CountryModel(
                        id = it.id,
                        name = it.name ?: "",
                        nativeName = it.nativeName ?: it.name ?: "",
                        emoji = it.emoji,
                        flagFilename = it.flagFilename
                    )
                }
            } ?: emptyList()
        )

        // When page equals pages the page is the last one and the sequence is set to null;
        // otherwise lastSequence 3 becomes 4.
        source.sequenceState.value =
            if (response?.page == response?.pages) null
            else lastSequence + 1


        // The placeholders after are the rows still to load: with pages 5, page 3 and pageSize 20 it
        // is (5 - 3) * 20 = 40.
        this.scope.updateState(
            this.scope.state.value.copy(
                appendLoadState = LoadStateNotLoading(
                    response?.page == response?.pages
                ),
                placeHoldersAfter = ((response?.pages ?: 0) - (response?.page ?: 0)) * this.scope.pagingConfig.pageSize
            )
        )
    }

}
