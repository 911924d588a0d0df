/*
 * Encodes and decodes the message-list response envelope through a five-element descriptor. The
 * four nullable header fields are written only when non-null, unless the format asks for defaults.
 * data is always written and is delegated to InstantMessageListDtoSerializer. Decoding records
 * each element it sees in a bitmask and fails when data never appears. A response with no data key
 * is therefore rejected even when every header field is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.instantmessage.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GetInstantMessageListResponseDtoSerializer : GeneratedSerializer<GetInstantMessageListResponseDto> {
	/**
	 * Only data is registered as required; the four header elements are optional and stay null
	 * when missing from the input.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.example.data.remote.dto.chat.message.instantMessage.GetInstantMessageListResponseDto",
			this,
			5
		).apply {
			addElement("eventName", true)
			addElement("responseType", true)
			addElement("success", true)
			addElement("message", true)
			addElement("data", false)
		}

	override fun serialize(encoder: Encoder, value: GetInstantMessageListResponseDto) {
		val composite = encoder.beginStructure(descriptor)
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.eventName != null) composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.eventName)
		if (composite.shouldEncodeElementDefault(descriptor, 1) || value.responseType != null) composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.responseType)
		if (composite.shouldEncodeElementDefault(descriptor, 2) || value.success != null) composite.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.success)
		if (composite.shouldEncodeElementDefault(descriptor, 3) || value.message != null) composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.message)
		// data is non-nullable, so it is encoded unconditionally, and
		// InstantMessageListDtoSerializer produces its contents.
		composite.encodeSerializableElement(descriptor, 4, InstantMessageListDtoSerializer, value.data)
		composite.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): GetInstantMessageListResponseDto {
		val composite = decoder.beginStructure(descriptor)
		var isRunning = true
		// One bit per decoded element; "data" (bit 16) is required.
		var seen = 0
		var eventName: String? = null
		var responseType: String? = null
		var success: Boolean? = null
		var message: String? = null
		// Null here is only a placeholder until index 4 is decoded; the missing-field check below
		// guarantees it was assigned before the non-null assertion runs.
		var data: InstantMessageListDto? = null
		while (isRunning) when (val decIndex = composite.decodeElementIndex(descriptor)) {
			-1 -> isRunning = false
			0 -> {
				eventName = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), eventName)
				seen = seen or 1
			}
			1 -> {
				responseType = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), responseType)
				seen = seen or 2
			}
			2 -> {
				success = composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), success)
				seen = seen or 4
			}
			3 -> {
				message = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), message)
				seen = seen or 8
			}
			4 -> {
				// The current value is passed as the previous value, so if data appears twice the
				// decoder may merge or replace it; it is null on first sight.
				data = composite.decodeSerializableElement(descriptor, 4, InstantMessageListDtoSerializer, data)
				seen = seen or 16
			}
			else -> throw SerializationException("An unknown field for index $decIndex")
		}
		composite.endStructure(descriptor)
		// For example, input {"success":true,"message":"ok"} sets bits 4 and 8, so seen is 12; 12
		// and 16 is 0, so decoding throws a missing-field exception for data instead of building
		// the object.
		if ((seen and 16) != 16) throwMissingFieldException(seen, 16, descriptor)
		return GetInstantMessageListResponseDto(
			eventName = eventName,
			responseType = responseType,
			success = success,
			message = message,
			data = data!!,
		)
	}

	/**
	 * Must follow descriptor index order: nullable String, nullable String, nullable Boolean,
	 * nullable String, then the list payload serializer.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable,
		String.serializer().nullable,
		Boolean.serializer().nullable,
		String.serializer().nullable,
		InstantMessageListDtoSerializer
	)
}
