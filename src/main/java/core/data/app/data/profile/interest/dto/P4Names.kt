package core.data.app.data.profile.interest.dto

/** The interest list page (interest) under the name this package's callers use. */
typealias InterestListDto = interest.InterestListDto
