// The serializer is written out by hand and relies on plugin-level serialization internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Implements GeneratedSerializer so a format can ask for childSerializers as well as the
 * descriptor, and every element index used below refers to the same positions, from 0 (cover) to 8
 * (_id).
 */
@OptIn(InternalSerializationApi::class)
object FileDtoSerializer : GeneratedSerializer<FileDto> {
	/**
	 * The 9 is the element count, and addElement(name, true) marks each element optional, so a
	 * decoder accepts input that lacks any of the keys; the order of these calls fixes the indexes
	 * that deserialize, serialize and childSerializers rely on.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.ProfileDto.DataDto.PublicDataDto.FileDto", this, 9).apply {
		addElement("cover", true)
		addElement("previewSmall", true)
		addElement("previewMedium", true)
		addElement("video", true)
		addElement("mime", true)
		addElement("isDefault", true)
		addElement("defaultAvatarId", true)
		addElement("createdAt", true)
		addElement("_id", true)
	}

	/**
	 * One serializer per element in descriptor order; only slot 5 is Boolean, to match isDefault,
	 * and all slots are nullable because any field may be null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		BooleanSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable
	)

	/**
	 * Keeps each field in a local that starts as null, fills the locals in whatever order the
	 * decoder reports them, and builds the FileDto only after the structure ends.
	 */
	override fun deserialize(decoder: Decoder): FileDto {
		val descriptor: SerialDescriptor = this.descriptor
		val input: CompositeDecoder = decoder.beginStructure(descriptor)
		var cover: String? = null
		var previewSmall: String? = null
		var previewMedium: String? = null
		var video: String? = null
		var mime: String? = null
		var isDefault: Boolean? = null
		var defaultAvatarId: String? = null
		var createdAt: String? = null
		var id: String? = null

		// Indexes arrive in input order, not descriptor order, so {"_id":"a","cover":"b"} yields
		// 8, then 0, then DECODE_DONE; an index outside 0..8 throws UnknownFieldException.
		loop@ while (true) {
			when (val index = input.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					// The current value is passed as the previous value, and a key that appears
					// twice is decoded again, so the later value replaces the earlier one.
					cover = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, cover)
				}
				1 -> {
					previewSmall = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, previewSmall)
				}
				2 -> {
					previewMedium = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, previewMedium)
				}
				3 -> {
					video = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, video)
				}
				4 -> {
					mime = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, mime)
				}
				5 -> {
					// Decodes with BooleanSerializer because this slot is Boolean, and a null in
					// the input leaves isDefault null.
					isDefault = input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, isDefault)
				}
				6 -> {
					defaultAvatarId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, defaultAvatarId)
				}
				7 -> {
					createdAt = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, createdAt)
				}
				8 -> {
					id = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, id)
				}
				else -> throw UnknownFieldException(index)
			}
		}

		// Must run after DECODE_DONE and before returning, so the decoder finishes the object it
		// began.
		input.endStructure(descriptor)
		// Arguments follow FileDto's constructor order, which matches the descriptor order.
		return FileDto(cover, previewSmall, previewMedium, video, mime, isDefault, defaultAvatarId, createdAt, id)
	}

	/**
	 * Writes a field when it is non-null, or when the format asks to encode default values; since
	 * every default is null, FileDto(id = "x") writes only "_id" unless defaults are encoded.
	 */
	override fun serialize(encoder: Encoder, value: FileDto) {
		val descriptor: SerialDescriptor = this.descriptor
		val output: CompositeEncoder = encoder.beginStructure(descriptor)
		if (output.shouldEncodeElementDefault(descriptor, 0) || value.cover != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.cover)
		if (output.shouldEncodeElementDefault(descriptor, 1) || value.previewSmall != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.previewSmall)
		if (output.shouldEncodeElementDefault(descriptor, 2) || value.previewMedium != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.previewMedium)
		if (output.shouldEncodeElementDefault(descriptor, 3) || value.video != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.video)
		if (output.shouldEncodeElementDefault(descriptor, 4) || value.mime != null) output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.mime)
		// Same rule as the other fields, but with BooleanSerializer for slot 5.
		if (output.shouldEncodeElementDefault(descriptor, 5) || value.isDefault != null) output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, value.isDefault)
		if (output.shouldEncodeElementDefault(descriptor, 6) || value.defaultAvatarId != null) output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.defaultAvatarId)
		if (output.shouldEncodeElementDefault(descriptor, 7) || value.createdAt != null) output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.createdAt)
		if (output.shouldEncodeElementDefault(descriptor, 8) || value.id != null) output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.id)
		// Closes the structure opened by beginStructure, after all nine fields have been checked.
		output.endStructure(descriptor)
	}
}
