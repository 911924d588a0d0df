package app.settings

import androidx.work.b
import androidx.work.n_2
import app.core.ApiService
import app.data.profile.ProfileRemoteSource
import app.city.CityModel
import app.country.CountryModel
import app.job.JobModel
import app.paging.ButtonContent
import app.paging.LoadStateError
import app.paging.LoadStateLoading
import app.paging.LoadStateNotLoading
import app.paging.SyncController
import app.province.ProvinceModel
import app.proxy.fetchResult
import app.result.RequestHolder
import app.search.ItemModel
import app.serial2.CarModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The lookup catalogues the profile pickers page through (one Koin single): jobs, cars, provinces
 * and cities, each read from [remote] with its requests run on [api].
 */
class SettingsController(remote: ProfileRemoteSource, api: ApiService) {
    /** The job catalogue (GET /v1/info/jobs). */
    val sources = CatalogueSources(remote, Catalogue.JOBS, api)

    /** The car catalogue (GET /v1/info/cars), as the car picker takes it apart. */
    val searchDeps = Triple(remote, Catalogue.CARS, api)

    /** The provinces of a country (GET /v1/countries-provinces-cities/provinces). */
    val provinceRepository = CatalogueSources(remote, Catalogue.PROVINCES, api)

    /** The cities of a province (GET /v1/countries-provinces-cities/cities). */
    val cityRepository = CatalogueSources(remote, Catalogue.CITIES, api)

    /** The interests catalogue (‹InterestApi›), for the selection screen. */
    val syncer = CatalogueSources(remote, Catalogue.INTERESTS, api)
}

/** What a catalogue pager reads through: the remote lists, which list, the request dispatcher. */
class CatalogueSources(val store: ProfileRemoteSource, val cache: Catalogue, val api: ApiService) {
    // The location picker reads the same three under these names.
    val storage get() = store
    val dataSource get() = cache
    val apiService get() = api
    // The selection screen reads them so.
    val service get() = store
    val dispatchers get() = api
}

/** One page of a catalogue: its items as the app's models, and which page of how many it is. */
class CataloguePage(val items: List<Any?>, val page: Int?, val pages: Int?)

/**
 * The catalogues and how each reads a page: [search] narrows by name (null sends none), [parent]
 * is the country of the provinces or the province of the cities. The province and city lists take
 * no page size; the server picks it.
 */
enum class Catalogue {
    COUNTRIES {
        override suspend fun fetch(remote: ProfileRemoteSource, search: String?, parent: String, page: Long, limit: Long): CataloguePage {
            val reply = remote.getCountryList(page, search)
            // A missing name becomes empty, and a missing native name falls back to the name.
            val items = reply.data.map { CountryModel(it.id, it.name ?: "", it.nativeName ?: it.name ?: "", it.emoji, it.flagFilename) }
            return CataloguePage(items, reply.page, reply.pages)
        }
    },
    JOBS {
        override suspend fun fetch(remote: ProfileRemoteSource, search: String?, parent: String, page: Long, limit: Long): CataloguePage {
            val reply = remote.getJobList(search, page, limit)
            return CataloguePage(reply.data.map { JobModel(it.id, it.status, it.name) }, reply.page, reply.pages)
        }
    },
    CARS {
        override suspend fun fetch(remote: ProfileRemoteSource, search: String?, parent: String, page: Long, limit: Long): CataloguePage {
            val reply = remote.getCarList(search, page, limit)
            // A missing status counts as offered.
            return CataloguePage(reply.data.map { CarModel(it.id, it.status ?: true, it.name) }, reply.page, reply.pages)
        }
    },
    INTERESTS {
        override suspend fun fetch(remote: ProfileRemoteSource, search: String?, parent: String, page: Long, limit: Long): CataloguePage {
            val reply = remote.getInterestList(search, page, limit)
            // The profile stores an interest by its numeric id.
            return CataloguePage(reply.data.map { ItemModel(it.id.toInt(), it.name) }, reply.page, reply.pages)
        }
    },
    PROVINCES {
        override suspend fun fetch(remote: ProfileRemoteSource, search: String?, parent: String, page: Long, limit: Long): CataloguePage {
            val reply = remote.getProvinceList(search, parent, page)
            val items = reply.data.map { ProvinceModel(it.id, it.nameEn ?: "", it.country ?: "", it.nativeName ?: "") }
            return CataloguePage(items, reply.page, reply.pages)
        }
    },
    CITIES {
        override suspend fun fetch(remote: ProfileRemoteSource, search: String?, parent: String, page: Long, limit: Long): CataloguePage {
            val reply = remote.getCityList(search, parent, page)
            return CataloguePage(reply.data.map { CityModel(it.id, it.name ?: "", it.province ?: "") }, reply.page, reply.pages)
        }
    };

    abstract suspend fun fetch(remote: ProfileRemoteSource, search: String?, parent: String, page: Long, limit: Long): CataloguePage
}

/**
 * Pages one catalogue for a picker: from page 1, [config]'s page size at a time, appending each
 * page to the published items until the server's last page. A failed page leaves the items and
 * shows the error on the append side, from where the list's refresh loads that page again.
 * Loading starts when the state is first asked for.
 */
class CataloguePager(
    private val search: String?,
    private val parent: String,
    scope: CoroutineScope,
    config: n_2,
    private val remote: ProfileRemoteSource,
    private val catalogue: Catalogue,
    private val api: ApiService,
) : SyncController(scope, config) {

    constructor(
        search: String?,
        scope: CoroutineScope,
        config: n_2,
        remote: ProfileRemoteSource,
        catalogue: Catalogue,
        api: ApiService,
    ) : this(search, "", scope, config, remote, catalogue, api)

    /** The page the next append asks for. */
    private var nextPage = 1L

    override suspend fun fetch(value: Boolean) {
        // A refresh starts again from the first page and replaces the items.
        val page = if (value) 1L else nextPage
        publish(state.value.copy(appendLoadState = LoadStateLoading(false)))
        val result = fetchResult(api) { catalogue.fetch(remote, search, parent, page, config.b.toLong()) }
        if (result is RequestHolder) {
            val reply = result.value as CataloguePage
            val items = if (value) reply.items else state.value.items + reply.items
            // No paging figures, or the last page, ends the list.
            val last = reply.page == null || reply.pages == null || reply.page >= reply.pages
            nextPage = page + 1
            // Placeholders stand for the pages still to come: page 2 of 5 at 20 a page gives 60.
            val after = ((reply.pages ?: 0) - (reply.page ?: 0)) * config.b
            publish(
                state.value.copy(
                    items = items,
                    appendLoadState = LoadStateNotLoading(last),
                    placeHoldersBefore = 0,
                    placeHoldersAfter = after,
                )
            )
        } else {
            publish(state.value.copy(appendLoadState = LoadStateError(Exception(result.error?.message))))
        }
    }

    /** The paged items, loading from the first call on. */
    fun flow(): MutableStateFlow<ButtonContent> = start()

    fun pagingFlow(): MutableStateFlow<ButtonContent> = start()
}
