/*
 * Converts CarListDto to and from any kotlinx.serialization format. CarListDto is a paged response
 * of success, status, message, page, limit, pages, totalDocs and a data list of CarDto. Element
 * indices 0 to 7 in the descriptor match the order of childSerializers and the branches in
 * deserialize and serialize. The serializer for index 7 comes from CarListDto.lazySerializers,
 * which builds a ListSerializer around CarDtoSerializer on first use, so every car in data follows
 * that serializer's rules. All eight elements are optional: missing keys decode to null or an
 * empty list, and values equal to those defaults are left out when encoding.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CarListDtoSerializer : GeneratedSerializer<CarListDto> {

	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "core.data.app.data.profile.car.dto.CarListDto",
		generatedSerializer = this,
		elementsCount = 8
	).apply {
		// Because every element is optional, a structure with no keys at all decodes to a
		// CarListDto with null fields and an empty data list.
		addElement(name = "success", isOptional = true)
		addElement(name = "status", isOptional = true)
		addElement(name = "message", isOptional = true)
		addElement(name = "page", isOptional = true)
		addElement(name = "limit", isOptional = true)
		addElement(name = "pages", isOptional = true)
		addElement(name = "totalDocs", isOptional = true)
		addElement(name = "data", isOptional = true)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Slot 7 of CarListDto.lazySerializers must hold a non-null Lazy, or the !! here throws a
		// NullPointerException.
		val lazySerializers = CarListDto.lazySerializers
		return arrayOf(
			BooleanSerializer.nullable,
			IntSerializer.nullable,
			StringSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			lazySerializers[7]!!.value
		)
	}

	/**
	 * Loops until the decoder returns -1, the end-of-structure index, so keys may arrive in any
	 * order. An index outside 0 to 7 raises UnknownFieldException.
	 */
	override fun deserialize(decoder: Decoder): CarListDto {
		val d = decoder.beginStructure(descriptor)
		val lazySerializers = CarListDto.lazySerializers
		var bitmask = 0
		var success: Boolean? = null
		var status: Int? = null
		var message: String? = null
		var page: Int? = null
		var limit: Int? = null
		var pages: Int? = null
		var totalDocs: Int? = null
		var data: List<CarDto>? = null
		loop@ while (true) {
			val index = d.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					success = d.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, success)
					bitmask = bitmask or 0b1
				}
				1 -> {
					status = d.decodeNullableSerializableElement(descriptor, index, IntSerializer, status)
					bitmask = bitmask or 0b10
				}
				2 -> {
					message = d.decodeNullableSerializableElement(descriptor, index, StringSerializer, message)
					bitmask = bitmask or 0b100
				}
				3 -> {
					page = d.decodeNullableSerializableElement(descriptor, index, IntSerializer, page)
					bitmask = bitmask or 0b1000
				}
				4 -> {
					limit = d.decodeNullableSerializableElement(descriptor, index, IntSerializer, limit)
					bitmask = bitmask or 0b10000
				}
				5 -> {
					pages = d.decodeNullableSerializableElement(descriptor, index, IntSerializer, pages)
					bitmask = bitmask or 0b100000
				}
				6 -> {
					totalDocs =
						d.decodeNullableSerializableElement(descriptor, index, IntSerializer, totalDocs)
					bitmask = bitmask or 0b1000000
				}
				7 -> {
					// Each entry is decoded by CarDtoSerializer, so a single car missing "_id" or
					// "name" makes the whole response fail to decode.
					data = d.decodeSerializableElement(
						descriptor,
						index,
						lazySerializers[7]!!.value as KSerializer<List<CarDto>>,
						data
					)
					bitmask = bitmask or 0b10000000
				}
				else -> throw UnknownFieldException(index)
			}
		}
		d.endStructure(descriptor)
		// data is still null only when the "data" key never appeared, and it then falls back to an
		// empty list to match the constructor default. For example, {"success":true} gives data =
		// [].
		return CarListDto(
			success = success,
			status = status,
			message = message,
			page = page,
			limit = limit,
			pages = pages,
			totalDocs = totalDocs,
			data = data ?: emptyList()
		)
	}

	/**
	 * Writes elements in index order. Each element is skipped when it equals its constructor
	 * default (null, or an empty list for data), unless shouldEncodeElementDefault reports that
	 * defaults must be written, as Json does with encodeDefaults enabled.
	 */
	override fun serialize(encoder: Encoder, value: CarListDto) {
		val d = encoder.beginStructure(descriptor)
		val lazySerializers = CarListDto.lazySerializers
		// For example, success = false is written, while success = null is omitted by default.
		if (d.shouldEncodeElementDefault(descriptor, 0) || value.success != null) {
			d.encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 0,
				serializer = BooleanSerializer,
				value = value.success
			)
		}
		if (d.shouldEncodeElementDefault(descriptor, 1) || value.status != null) {
			d.encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 1,
				serializer = IntSerializer,
				value = value.status
			)
		}
		if (d.shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
			d.encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 2,
				serializer = StringSerializer,
				value = value.message
			)
		}
		if (d.shouldEncodeElementDefault(descriptor, 3) || value.page != null) {
			d.encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 3,
				serializer = IntSerializer,
				value = value.page
			)
		}
		if (d.shouldEncodeElementDefault(descriptor, 4) || value.limit != null) {
			d.encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 4,
				serializer = IntSerializer,
				value = value.limit
			)
		}
		if (d.shouldEncodeElementDefault(descriptor, 5) || value.pages != null) {
			d.encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 5,
				serializer = IntSerializer,
				value = value.pages
			)
		}
		if (d.shouldEncodeElementDefault(descriptor, 6) || value.totalDocs != null) {
			d.encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 6,
				serializer = IntSerializer,
				value = value.totalDocs
			)
		}
		// The comparison uses list equality, so any empty list counts as the default and is left
		// out. A list with one or more cars is written through the lazily built list serializer.
		if (d.shouldEncodeElementDefault(descriptor, 7) || value.data != emptyList<CarDto>()) {
			d.encodeSerializableElement(
				descriptor = descriptor,
				index = 7,
				serializer = lazySerializers[7]!!.value as KSerializer<List<CarDto>>,
				value = value.data
			)
		}
		// Called after the last element so the encoder can close the structure it opened in
		// beginStructure.
		d.endStructure(descriptor)
	}
}
