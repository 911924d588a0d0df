package app.location2

/** The page type (di.provider) under the name this package's callers use. */
typealias Page = di.provider.Page

/** The country model (app.country) under the name this package's callers use. */
typealias CountryModel = app.country.CountryModel

/** The province model (app.province) under the name this package's callers use. */
typealias ProvinceModel = app.province.ProvinceModel

/** The city model (app.city) under the name this package's callers use. */
typealias CityModel = app.city.CityModel

/** The ids of the chosen country, province and city, under the names this package's callers read. */
val CountryModel.countryId: String
    get() = id

val ProvinceModel.provinceId: String
    get() = id

val CityModel.cityId: String
    get() = id

/** The app's debouncer (app.util.fold) under the name this package's callers use. */
typealias DelayedRunner = app.util.fold.DelayedRunner

/** Runs [block] after [delayMillis] unless debounced again first (DelayedRunner.schedule). */
fun DelayedRunner.debounce(delayMillis: Long, block: () -> Unit) = schedule(delayMillis, block)
