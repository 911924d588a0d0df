package app.settings

import androidx.work.n_2
import app.paging.ButtonContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Pages the countries whose name matches what the country picker's user typed. */
class CountrySearch(private val remote: app.data.profile.ProfileRemoteSource, private val api: app.core.ApiService) {
    /** The countries named like [query] (all of them for null), paged from the first page in [scope]. */
    fun search(query: String?, scope: CoroutineScope): Flow<ButtonContent> =
        CataloguePager(query, scope, n_2(20, 2), remote, Catalogue.COUNTRIES, api).pagingFlow()
}
