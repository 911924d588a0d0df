package app.serialization.entity

/** The province DTO under the shorter name the hand-written serializers use. */
typealias Province = ProvinceDto

/** The generated serializer of [ProvinceDto] under the name the profile DTO serializers use. */
object ProvinceSerializer : kotlinx.serialization.KSerializer<ProvinceDto> by ProvinceDto.serializer()
