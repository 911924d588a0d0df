package profile.car.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class CarListDto(
	val success: Boolean? = null,
	val status: Int? = null,
	val message: String? = null,
	val page: Int? = null,
	val limit: Int? = null,
	val pages: Int? = null,
	val totalDocs: Int? = null,
	val data: List<CarDto> = emptyList()
) {
	/**
	 * Slot 7 lines up with the "data" element index, and the serializer reads it with !!, so that
	 * slot must stay non-null.
	 */
	companion object {
		// Only the list field needs a lazily created serializer; the other slots stay empty.
		val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
			null, null, null, null, null, null, null,
			lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CarDtoSerializer) }
		)
	}
}
