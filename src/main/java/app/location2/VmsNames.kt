package app.location2

import app.paging.PagedItems
import paging.NearbyListState

/** A province or city list's paged state before its pager publishes one: empty and idle. */
fun pagingStateOf(): PagedItems<Any?> = NearbyListState.initial()

/** The page the location picker opens on: no list sheet open. */
val InitialPage: Page get() = NoneTab.INSTANCE

/** A request outcome that carries the reply (app.result's RequestHolder), under this package's name. */
typealias Success = app.result.RequestHolder

/** How many provinces the province list shows now: the count event under the name onEvent uses. */
typealias SelectProvinceIndex = ProvinceItemCount

/** How many cities the city list shows now: the count event under the name onEvent uses. */
typealias SelectCityIndex = CityItemCount

val ProvinceItemCount.value: Int get() = count

val CityItemCount.value: Int get() = count

/** The province and city pagers: a catalogue pager over the country's or province's list. */
typealias SimpleCityPager = app.settings.CataloguePager
