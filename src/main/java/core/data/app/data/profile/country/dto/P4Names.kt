package core.data.app.data.profile.country.dto

/** The country list page (serial.config) under the name this package's callers use. */
typealias CountryListDto = serial.config.CountryListDto
