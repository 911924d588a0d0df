package app.serialization.entity

/** The province DTO under the shorter name the hand-written serializers use. */
typealias Province = ProvinceDto
