package core.data.app.data.profile.car.dto

/** The car list page (profile.car.dto) under the name this package's callers use. */
typealias CarListDto = profile.car.dto.CarListDto
