package app.util

import app.location.CountryEntity
import serial.config.CountryDto

/**
 * The country row the profile store keeps for a country of a profile: a missing name becomes "",
 * a missing native name the name, a missing flag file "".
 */
fun CountryDto.toCoreModel(): CountryEntity =
    CountryEntity(
        id = id,
        name = name.orEmpty(),
        native = nativeName ?: name.orEmpty(),
        emoji = emoji,
        flagFilename = flagFilename.orEmpty()
    )
