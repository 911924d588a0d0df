// The plugin-generated serializer relies on library-internal serializer classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package profile

import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts PublicProfileLiteDto to and from any kotlinx.serialization format using a fixed list of
 * 31 elements. Each element's position links four things: its descriptor entry, its
 * childSerializers entry, its branch in deserialize and its step in serialize. deserialize takes
 * elements in whatever order the decoder reports them, sets one bit per seen index in a single Int
 * mask, and checks the two required elements before building the DTO. serialize always writes the
 * two required elements, and writes each optional one only when it differs from its default or the
 * encoder asks for defaults. Reordering elements means changing all four places together.
 */
internal object PublicProfileLiteDtoSerializer : GeneratedSerializer<PublicProfileLiteDto> {

	/**
	 * The order of the addElement calls fixes each field's index. The branch numbers in
	 * deserialize, the mask bits and the encode indices all depend on it. elementsCount must equal
	 * the number of addElement calls, which is 31.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "uk.quavovo.data.remote.dto.profile.public_profile.PublicProfileLiteDto",
		generatedSerializer = this,
		elementsCount = 31
	).also {
		// Only the first two elements are non-optional, and together they form the required mask 3
		// (bits 0 and 1) that is checked after decoding.
		it.addElement(name = "lookingFor", isOptional = false)
		it.addElement(name = "viewName", isOptional = false)
		// Every element from here on is optional. When its key is absent, deserialize leaves the
		// field at its starting value: null, or false for verified.
		it.addElement(name = "files", isOptional = true)
		it.addElement(name = "job", isOptional = true)
		it.addElement(name = "relation", isOptional = true)
		it.addElement(name = "smoke", isOptional = true)
		it.addElement(name = "language", isOptional = true)
		it.addElement(name = "bio", isOptional = true)
		it.addElement(name = "interests", isOptional = true)
		it.addElement(name = "pet", isOptional = true)
		it.addElement(name = "religion", isOptional = true)
		it.addElement(name = "familyCount", isOptional = true)
		it.addElement(name = "childrenCount", isOptional = true)
		it.addElement(name = "drink", isOptional = true)
		it.addElement(name = "weight", isOptional = true)
		it.addElement(name = "height", isOptional = true)
		it.addElement(name = "birthDate", isOptional = true)
		it.addElement(name = "degree", isOptional = true)
		it.addElement(name = "whyHere", isOptional = true)
		it.addElement(name = "city", isOptional = true)
		it.addElement(name = "country", isOptional = true)
		it.addElement(name = "originality", isOptional = true)
		it.addElement(name = "province", isOptional = true)
		it.addElement(name = "lust", isOptional = true)
		it.addElement(name = "houseInfo", isOptional = true)
		it.addElement(name = "health", isOptional = true)
		it.addElement(name = "car", isOptional = true)
		it.addElement(name = "device", isOptional = true)
		it.addElement(name = "relStatus", isOptional = true)
		it.addElement(name = "phone", isOptional = true)
		// Index 30 is the last element and maps to bit 30 of the mask. All 31 elements therefore
		// fit in one Int without using the sign bit.
		it.addElement(name = "verified", isOptional = true)
	}

	/**
	 * Lists the element serializers in descriptor index order. Entries 2, 6 and 8 come from the
	 * DTO's own childSerializers array through .value and are wrapped as nullable. They match the
	 * serializers that deserialize and serialize use at those indices. The last entry, for
	 * verified, is the only one that is not nullable, which matches its Boolean decode and encode
	 * calls.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		IntSerializer,
		StringSerializer,
		PublicProfileLiteDto.childSerializers[2].value.nullable,
		StringSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		PublicProfileLiteDto.childSerializers[6].value.nullable,
		StringSerializer.nullable,
		PublicProfileLiteDto.childSerializers[8].value.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		StringSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		StringSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		BooleanSerializer
	)

	/**
	 * Reads elements in the order the format supplies them, not in descriptor order. The locals
	 * hold values until the end, when the DTO is built in one constructor call.
	 */
	override fun deserialize(decoder: Decoder): PublicProfileLiteDto {
		// Bit i is set once element i has been read. For example, input holding only lookingFor
		// and viewName ends with mask0 = 0b11 = 3.
		var mask0 = 0
		// Starts at 0, but the required-field check below rejects any input where this default
		// would survive.
		var lookingFor = 0
		var viewName: String? = null
		var files: List<String?>? = null
		var job: String? = null
		var relation: Int? = null
		var smoke: Int? = null
		var language: List<Int>? = null
		var bio: String? = null
		var interests: List<Int?>? = null
		var pet: Int? = null
		var religion: Int? = null
		var familyCount: Int? = null
		var childrenCount: Int? = null
		var drink: Int? = null
		var weight: Int? = null
		var height: Int? = null
		var birthDate: String? = null
		var degree: Int? = null
		var whyHere: Int? = null
		var city: String? = null
		var country: String? = null
		var originality: String? = null
		var province: String? = null
		var lust: Int? = null
		var houseInfo: Int? = null
		var health: Int? = null
		var car: String? = null
		var device: Int? = null
		var relStatus: Int? = null
		var phone: Int? = null
		var verified: Boolean? = null
		// Must be paired with the endStructure call after the loop. The composite decoder returned
		// here supplies both the element indices and their values.
		val composite = decoder.beginStructure(descriptor)
		// Read once, so that branches 2, 6 and 8 use the same serializer entries that
		// childSerializers and serialize use.
		val serializers = PublicProfileLiteDto.childSerializers
		var loop = true
		while (loop) {
			// decodeElementIndex returns -1 when the structure has no more elements, which ends
			// the loop. Any index outside 0..30 reaches the else branch and throws
			// UnknownFieldException.
			when (val index = composite.decodeElementIndex(descriptor)) {
				-1 -> loop = false

				0 -> {
					// decodeIntElement returns a plain Int. If the key appears twice, this branch
					// runs again and the later value replaces the earlier one.
					lookingFor = composite.decodeIntElement(descriptor, 0)
					// The and 31 keeps the shift count within an Int's 32 bit positions. Here it
					// sets bit 0, value 1.
					mask0 = mask0 or (1 shl (0 and 31))
				}

				1 -> {
					// decodeStringElement returns a non-null String. That is why the viewName!!
					// below cannot fail once bit 1 is set.
					viewName = composite.decodeStringElement(descriptor, 1)
					mask0 = mask0 or (1 shl (1 and 31))
				}

				2 -> {
					// The current value is passed as the previous value, as in every nullable
					// branch below. An explicit null in the input stores null here but still sets
					// bit 2. So a key that is present but null differs from an absent key only in
					// the mask.
					files = composite.decodeNullableSerializableElement(
						descriptor,
						2,
						serializers[2].value,
						files
					) as List<String?>?
					mask0 = mask0 or (1 shl (2 and 31))
				}

				// Nullable String element. The same pattern, decode and then set the bit, repeats
				// for indices 3 through 29 using StringSerializer or IntSerializer.
				3 -> {
					job = composite.decodeNullableSerializableElement(
						descriptor,
						3,
						StringSerializer,
						job
					) as String?
					mask0 = mask0 or (1 shl (3 and 31))
				}

				4 -> {
					relation = composite.decodeNullableSerializableElement(
						descriptor,
						4,
						IntSerializer,
						relation
					) as Int?
					mask0 = mask0 or (1 shl (4 and 31))
				}

				5 -> {
					smoke = composite.decodeNullableSerializableElement(
						descriptor,
						5,
						IntSerializer,
						smoke
					) as Int?
					mask0 = mask0 or (1 shl (5 and 31))
				}

				// Uses the DTO's serializer entry 6, the same one that childSerializers and
				// serialize use, so a written list reads back through this branch.
				6 -> {
					language = composite.decodeNullableSerializableElement(
						descriptor,
						6,
						serializers[6].value,
						language
					) as List<Int>?
					mask0 = mask0 or (1 shl (6 and 31))
				}

				7 -> {
					bio = composite.decodeNullableSerializableElement(
						descriptor,
						7,
						StringSerializer,
						bio
					) as String?
					mask0 = mask0 or (1 shl (7 and 31))
				}

				// Index 8 also uses the DTO's own serializer entry instead of a fixed built-in
				// one.
				8 -> {
					interests = composite.decodeNullableSerializableElement(
						descriptor,
						8,
						serializers[8].value,
						interests
					) as List<Int?>?
					mask0 = mask0 or (1 shl (8 and 31))
				}

				9 -> {
					pet = composite.decodeNullableSerializableElement(
						descriptor,
						9,
						IntSerializer,
						pet
					) as Int?
					mask0 = mask0 or (1 shl (9 and 31))
				}

				10 -> {
					religion = composite.decodeNullableSerializableElement(
						descriptor,
						10,
						IntSerializer,
						religion
					) as Int?
					mask0 = mask0 or (1 shl (10 and 31))
				}

				11 -> {
					familyCount = composite.decodeNullableSerializableElement(
						descriptor,
						11,
						IntSerializer,
						familyCount
					) as Int?
					mask0 = mask0 or (1 shl (11 and 31))
				}

				12 -> {
					childrenCount = composite.decodeNullableSerializableElement(
						descriptor,
						12,
						IntSerializer,
						childrenCount
					) as Int?
					mask0 = mask0 or (1 shl (12 and 31))
				}

				13 -> {
					drink = composite.decodeNullableSerializableElement(
						descriptor,
						13,
						IntSerializer,
						drink
					) as Int?
					mask0 = mask0 or (1 shl (13 and 31))
				}

				14 -> {
					weight = composite.decodeNullableSerializableElement(
						descriptor,
						14,
						IntSerializer,
						weight
					) as Int?
					mask0 = mask0 or (1 shl (14 and 31))
				}

				15 -> {
					height = composite.decodeNullableSerializableElement(
						descriptor,
						15,
						IntSerializer,
						height
					) as Int?
					mask0 = mask0 or (1 shl (15 and 31))
				}

				16 -> {
					birthDate = composite.decodeNullableSerializableElement(
						descriptor,
						16,
						StringSerializer,
						birthDate
					) as String?
					mask0 = mask0 or (1 shl (16 and 31))
				}

				17 -> {
					degree = composite.decodeNullableSerializableElement(
						descriptor,
						17,
						IntSerializer,
						degree
					) as Int?
					mask0 = mask0 or (1 shl (17 and 31))
				}

				18 -> {
					whyHere = composite.decodeNullableSerializableElement(
						descriptor,
						18,
						IntSerializer,
						whyHere
					) as Int?
					mask0 = mask0 or (1 shl (18 and 31))
				}

				19 -> {
					city = composite.decodeNullableSerializableElement(
						descriptor,
						19,
						StringSerializer,
						city
					) as String?
					mask0 = mask0 or (1 shl (19 and 31))
				}

				20 -> {
					country = composite.decodeNullableSerializableElement(
						descriptor,
						20,
						StringSerializer,
						country
					) as String?
					mask0 = mask0 or (1 shl (20 and 31))
				}

				21 -> {
					originality = composite.decodeNullableSerializableElement(
						descriptor,
						21,
						StringSerializer,
						originality
					) as String?
					mask0 = mask0 or (1 shl (21 and 31))
				}

				22 -> {
					province = composite.decodeNullableSerializableElement(
						descriptor,
						22,
						StringSerializer,
						province
					) as String?
					mask0 = mask0 or (1 shl (22 and 31))
				}

				23 -> {
					lust = composite.decodeNullableSerializableElement(
						descriptor,
						23,
						IntSerializer,
						lust
					) as Int?
					mask0 = mask0 or (1 shl (23 and 31))
				}

				24 -> {
					houseInfo = composite.decodeNullableSerializableElement(
						descriptor,
						24,
						IntSerializer,
						houseInfo
					) as Int?
					mask0 = mask0 or (1 shl (24 and 31))
				}

				25 -> {
					health = composite.decodeNullableSerializableElement(
						descriptor,
						25,
						IntSerializer,
						health
					) as Int?
					mask0 = mask0 or (1 shl (25 and 31))
				}

				26 -> {
					car = composite.decodeNullableSerializableElement(
						descriptor,
						26,
						StringSerializer,
						car
					) as String?
					mask0 = mask0 or (1 shl (26 and 31))
				}

				27 -> {
					device = composite.decodeNullableSerializableElement(
						descriptor,
						27,
						IntSerializer,
						device
					) as Int?
					mask0 = mask0 or (1 shl (27 and 31))
				}

				28 -> {
					relStatus = composite.decodeNullableSerializableElement(
						descriptor,
						28,
						IntSerializer,
						relStatus
					) as Int?
					mask0 = mask0 or (1 shl (28 and 31))
				}

				// The last nullable Int element. Bit 29 is the highest bit set by a nullable
				// field.
				29 -> {
					phone = composite.decodeNullableSerializableElement(
						descriptor,
						29,
						IntSerializer,
						phone
					) as Int?
					mask0 = mask0 or (1 shl (29 and 31))
				}

				// Read with decodeBooleanElement, so verified is never null once its key is
				// present. Only an absent key leaves it null, which the ?: false below then
				// replaces.
				30 -> {
					verified = composite.decodeBooleanElement(descriptor, 30)
					// Sets bit 30, value 0x40000000. This bit plays no part in the required check,
					// which looks only at bits 0 and 1.
					mask0 = mask0 or (1 shl (30 and 31))
				}

				else -> throw UnknownFieldException(index)
			}
		}
		// Closes the structure opened by beginStructure. It runs before the required-field check,
		// so a missing-field error is raised only after the whole object has been read.
		composite.endStructure(descriptor)
		// Masking with 3 keeps only bits 0 and 1. For example, input with viewName but no
		// lookingFor gives mask0 and 3 = 2. Since 2 is not 3, throwMissingFieldException is called
		// with the mask, the required mask and the descriptor to report which element is missing.
		if ((mask0 and 3) != 3) throwMissingFieldException(mask0, 3, descriptor)
		// The arguments follow descriptor order. Optional fields that were never read are passed
		// as null. verified becomes false when its key was absent, which is the same default that
		// serialize leaves out.
		return PublicProfileLiteDto(
			lookingFor,
			viewName!!,
			files as List<String>?,
			job,
			relation,
			smoke,
			language as List<String>?,
			bio,
			interests as List<String>?,
			pet,
			religion,
			familyCount,
			childrenCount,
			drink,
			weight,
			height,
			birthDate,
			degree,
			whyHere,
			city,
			country,
			originality,
			province,
			lust,
			houseInfo,
			health,
			car,
			device,
			relStatus,
			phone,
			verified ?: false
		)
	}

	/**
	 * Writes the two required elements first, then each optional element in index order, so the
	 * output always follows descriptor order.
	 */
	override fun serialize(encoder: Encoder, value: PublicProfileLiteDto) {
		// Every encode call below goes through this composite encoder, which the endStructure call
		// at the end closes.
		val composite = encoder.beginStructure(descriptor)
		// Required elements are written on every call, with no default check.
		composite.encodeIntElement(
			descriptor,
			0,
			value.lookingFor
		)
		// viewName is written as a non-null String, matching the decodeStringElement call in
		// branch 1.
		composite.encodeStringElement(
			descriptor,
			1,
			value.viewName
		)
		// shouldEncodeElementDefault lets the encoder's configuration force defaults to be
		// written. Otherwise the element is written only when it is not null. For example, a DTO
		// whose only non-null optional field is city writes lookingFor, viewName and city, unless
		// the encoder asks for defaults.
		if (composite.shouldEncodeElementDefault(descriptor, 2) || value.files != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				2,
				PublicProfileLiteDto.childSerializers[2].value,
				value.files
			)
		}
		// Same rule as above: a null job is left out unless the encoder asks for defaults.
		if (composite.shouldEncodeElementDefault(descriptor, 3) || value.job != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				3,
				StringSerializer,
				value.job
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 4) || value.relation != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				4,
				IntSerializer,
				value.relation
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 5) || value.smoke != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				5,
				IntSerializer,
				value.smoke
			)
		}
		// Index 6 uses the same serializer entry that deserialize used, so the encoded list shape
		// decodes back through branch 6.
		if (composite.shouldEncodeElementDefault(descriptor, 6) || value.language != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				6,
				PublicProfileLiteDto.childSerializers[6].value,
				value.language
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 7) || value.bio != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				7,
				StringSerializer,
				value.bio
			)
		}
		// Index 8 likewise uses the DTO's own serializer entry, keeping encode and decode
		// symmetric.
		if (composite.shouldEncodeElementDefault(descriptor, 8) || value.interests != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				8,
				PublicProfileLiteDto.childSerializers[8].value,
				value.interests
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 9) || value.pet != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				9,
				IntSerializer,
				value.pet
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 10) || value.religion != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				10,
				IntSerializer,
				value.religion
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 11) || value.familyCount != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				11,
				IntSerializer,
				value.familyCount
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 12) || value.childrenCount != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				12,
				IntSerializer,
				value.childrenCount
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 13) || value.drink != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				13,
				IntSerializer,
				value.drink
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 14) || value.weight != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				14,
				IntSerializer,
				value.weight
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 15) || value.height != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				15,
				IntSerializer,
				value.height
			)
		}
		// birthDate is written as a plain nullable String, with no conversion in either direction.
		if (composite.shouldEncodeElementDefault(descriptor, 16) || value.birthDate != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				16,
				StringSerializer,
				value.birthDate
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 17) || value.degree != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				17,
				IntSerializer,
				value.degree
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 18) || value.whyHere != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				18,
				IntSerializer,
				value.whyHere
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 19) || value.city != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				19,
				StringSerializer,
				value.city
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 20) || value.country != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				20,
				StringSerializer,
				value.country
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 21) || value.originality != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				21,
				StringSerializer,
				value.originality
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 22) || value.province != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				22,
				StringSerializer,
				value.province
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 23) || value.lust != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				23,
				IntSerializer,
				value.lust
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 24) || value.houseInfo != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				24,
				IntSerializer,
				value.houseInfo
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 25) || value.health != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				25,
				IntSerializer,
				value.health
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 26) || value.car != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				26,
				StringSerializer,
				value.car
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 27) || value.device != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				27,
				IntSerializer,
				value.device
			)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 28) || value.relStatus != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				28,
				IntSerializer,
				value.relStatus
			)
		}
		// The last nullable element. Index 29 matches the descriptor entry and decode branch for
		// phone.
		if (composite.shouldEncodeElementDefault(descriptor, 29) || value.phone != null) {
			composite.encodeNullableSerializableElement(
				descriptor,
				29,
				IntSerializer,
				value.phone
			)
		}
		// verified's default is false, not null, so the check compares it with false and only true
		// is written by default. It uses encodeBooleanElement because the field is not nullable.
		if (composite.shouldEncodeElementDefault(descriptor, 30) || value.verified != false) {
			composite.encodeBooleanElement(
				descriptor,
				30,
				value.verified
			)
		}
		// Closes the structure opened at the start of serialize. Every element write must come
		// before this call.
		composite.endStructure(descriptor)
	}
}
