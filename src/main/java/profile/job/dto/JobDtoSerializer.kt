package profile.job.dto

import kotlinx.serialization.KSerializer

/** The generated serializer of [JobDto] under the name the profile DTO serializers use. */
object JobDtoSerializer : KSerializer<JobDto> by JobDto.serializer()
