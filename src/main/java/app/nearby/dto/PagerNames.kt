package app.nearby.dto

import app.result.RequestHolder

/** The page the nearby list's fetch step returned. */
val RequestHolder.result: NearbyListDto? get() = value as NearbyListDto?

/** The page count, as the nearby list's page step reads it. */
val NearbyListDto.totalPages: Int get() = pages
