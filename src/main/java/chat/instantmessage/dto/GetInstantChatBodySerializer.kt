/*
 * Converts GetInstantChatBody to and from a kotlinx.serialization format through a three-element
 * descriptor. serialize always writes limit, but writes lastId and page only when they are
 * non-null or when the format asks for defaults. deserialize accepts elements in any order and
 * rejects input that lacks limit. Indices 0, 1 and 2 must match both the order of the addElement
 * calls and the order of childSerializers.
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
object GetInstantChatBodySerializer : GeneratedSerializer<GetInstantChatBody> {
	/**
	 * The true flag marks lastId and page optional, so absent keys leave them null; limit is
	 * required.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.example.data.remote.dto.chat.message.instantMessage.GetInstantChatBody",
			this,
			3
		).apply {
			addElement("lastId", true)
			addElement("limit", false)
			addElement("page", true)
		}

	override fun serialize(encoder: Encoder, value: GetInstantChatBody) {
		val composite = encoder.beginStructure(descriptor)
		// Under Json's default settings a null lastId is skipped, so lastId=null, limit=20,
		// page=null encodes as {"limit":20}.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.lastId != null) composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.lastId)
		composite.encodeIntElement(descriptor, 1, value.limit)
		if (composite.shouldEncodeElementDefault(descriptor, 2) || value.page != null) composite.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.page)
		composite.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): GetInstantChatBody {
		val composite = decoder.beginStructure(descriptor)
		var isRunning = true
		// One bit per decoded element; "limit" (bit 2) is required.
		var seen = 0
		var lastId: String? = null
		var limit = 0
		var page: Long? = null
		// Loops until decodeElementIndex returns -1; any index outside 0..2 throws. A repeated key
		// overwrites the earlier value.
		while (isRunning) when (val decIndex = composite.decodeElementIndex(descriptor)) {
			-1 -> isRunning = false
			0 -> {
				lastId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), lastId)
				seen = seen or 1
			}
			1 -> {
				limit = composite.decodeIntElement(descriptor, 1)
				seen = seen or 2
			}
			2 -> {
				page = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), page)
				seen = seen or 4
			}
			else -> throw SerializationException("An unknown field for index $decIndex")
		}
		composite.endStructure(descriptor)
		// For input {"lastId":"a"}, seen ends as 1 and 1 and 2 is 0, so a missing-field exception
		// for limit is thrown and the placeholder 0 is never returned.
		if ((seen and 2) != 2) throwMissingFieldException(seen, 2, descriptor)
		return GetInstantChatBody(
			lastId = lastId,
			limit = limit,
			page = page
		)
	}

	/**
	 * Element serializers in descriptor index order: nullable String, Int, nullable Long.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable,
		Int.serializer(),
		Long.serializer().nullable
	)
}
