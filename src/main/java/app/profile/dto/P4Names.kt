package app.profile.dto

import kotlinx.serialization.KSerializer

/** The generated serializer of [UpdateBaseProfileBodyDto] under the name its Java companion uses. */
object UpdateBaseProfileBodyDtoSerializer : KSerializer<UpdateBaseProfileBodyDto> by UpdateBaseProfileBodyDto.serializer()
