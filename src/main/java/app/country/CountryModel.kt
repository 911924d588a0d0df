package app.country

import app.route.FlagImagePrefix
import kotlinx.serialization.Serializable

@Serializable
data class CountryModel(
    @JvmField val id: String,
    val name: String,
    @JvmField val nativeName: String,
    @JvmField val emoji: String?,
    @JvmField val flagFilename: String?,
) {
    // Serialized as an optional field; defaults to the prefix joined with the file name
    @JvmField
    val flagUrl: String = FlagImagePrefix.INSTANCE.path + flagFilename
}
