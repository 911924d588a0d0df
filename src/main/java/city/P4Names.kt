package city

/** The city DTO (profile.city.dto) under the name this package's callers use. */
typealias CityDto = profile.city.dto.CityDto

/** The city model (app.city) under the name this package's callers use. */
typealias CityModel = app.city.CityModel
