/*
 * Converts CarDto to and from any kotlinx.serialization format by hand, using the keys "_id",
 * "status" and "name" at element indices 0, 1 and 2. The descriptor fixes those indices.
 * childSerializers lists one serializer per index in the same order. deserialize and serialize
 * both address elements by these indices, so all three must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.car.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CarDtoSerializer : GeneratedSerializer<CarDto> {

	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "core.data.app.data.profile.car.dto.CarListDto.CarDto",
		generatedSerializer = this,
		elementsCount = 3
	).apply {
		// "_id" is required, so a decoded structure without it fails in deserialize.
		addElement(name = "_id", isOptional = false)
		// Optional because CarDto gives status a default, which deserialize fills in as true when
		// the key is missing.
		addElement(name = "status", isOptional = true)
		addElement(name = "name", isOptional = false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			StringSerializer,
			BooleanSerializer.nullable,
			StringSerializer
		)
	}

	/**
	 * Reads elements in whatever order the decoder reports them and records each seen index as a
	 * bit in bitmask: bit 0 for "_id", bit 1 for "status" and bit 2 for "name".
	 */
	override fun deserialize(decoder: Decoder): CarDto {
		val d = decoder.beginStructure(descriptor)
		var bitmask = 0
		var id: String? = null
		var status: Boolean? = null
		var name: String? = null
		loop@ while (true) {
			val index = d.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					id = d.decodeStringElement(descriptor, index)
					bitmask = bitmask or 0b1
				}
				1 -> {
					status = d.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, status)
					bitmask = bitmask or 0b10
				}
				2 -> {
					name = d.decodeStringElement(descriptor, index)
					bitmask = bitmask or 0b100
				}
				else -> throw UnknownFieldException(index)
			}
		}
		d.endStructure(descriptor)
		// "_id" and "name" are required
		if ((bitmask and 0b101) != 0b101) {
			// For example, input with only "_id" and "status" gives bitmask 0b011, and 0b011 and
			// 0b101 is 0b001, not 0b101, so this throws for the missing "name".
			throwMissingFieldException(bitmask, 0b101, descriptor)
		}
		// An absent status becomes true, but an explicit null stays null. So
		// {"_id":"a","name":"b"} yields true, while {"_id":"a","status":null,"name":"b"} yields
		// null.
		return CarDto(
			id = id!!,
			status = if (bitmask and 0b10 == 0) true else status,
			name = name!!
		)
	}

	override fun serialize(encoder: Encoder, value: CarDto) {
		val d = encoder.beginStructure(descriptor)
		d.encodeStringElement(descriptor, 0, value.id)
		// true is left out unless the encoder asks for defaults, while false and null are always
		// written.
		if (d.shouldEncodeElementDefault(descriptor, 1) || value.status != true) {
			d.encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 1,
				serializer = BooleanSerializer,
				value = value.status
			)
		}
		d.encodeStringElement(descriptor, 2, value.name)
		d.endStructure(descriptor)
	}
}
