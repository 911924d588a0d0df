package profile.city.dto

import kotlinx.serialization.KSerializer

/** The generated serializer of [CityDto] under the name the profile DTO serializers use. */
object CityDtoSerializer : KSerializer<CityDto> by CityDto.serializer()
