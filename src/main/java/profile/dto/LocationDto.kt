/*
 * Holds a location as a type string and a list of coordinate numbers, both empty by default.
 * LocationDtoSerializer reads and writes it, taking the coordinates list serializer from slot 1 of
 * lazySerializers.
 */
package profile.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = LocationDtoSerializer::class)
data class LocationDto(
    @SerialName("type")
    val type: String = "",
    @SerialName("coordinates")
    val coordinates: List<Double> = emptyList(),
) {
    companion object {
        // Element serializers built on first use; "type" needs none
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Double.serializer()) })
    }
}
