/*
 * Converts CoinCostDto to and from kotlinx.serialization formats as a structure of seven optional
 * nullable Int elements. The descriptor fixes each element's name and its index, 0 to 6.
 * childSerializers, serialize and deserialize all rely on those indices, so they must change
 * together. serialize writes an element when its value is non-null or when the format asks to keep
 * defaults. deserialize reads whichever elements the input holds and records each index it reads
 * as a bit. It then passes that mask to the CoinCostDto seen constructor. The file-level
 * suppression lets the code reach library members that would otherwise not be visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.settings

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-ins are needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked as internal library API and shouldEncodeElementDefault as experimental.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CoinCostDtoSerializer : GeneratedSerializer<CoinCostDto> {
    /**
     * The serial name is a fixed string, independent of this Kotlin package. Anything that keys on
     * the descriptor's serial name sees this string, not the class name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.data.remote.dto.settings.RemoteSettingsDto.DataDto.CoinCostDto",
            generatedSerializer = this,
            elementsCount = 7
        ).apply {
            // Every element is marked optional, which matches deserialize, because it never
            // requires any element. The order of these calls assigns the indices, so
            // instantMessageCost is 0 and voiceChatCost is 1.
            addElement(name = "instantMessageCost", isOptional = true)
            addElement(name = "voiceChatCost", isOptional = true)
            addElement(name = "reactionCost", isOptional = true)
            addElement(name = "undoLikeCost", isOptional = true)
            addElement(name = "undoDislikeCost", isOptional = true)
            addElement(name = "homeCountryFilterCost", isOptional = true)
            addElement(name = "homeOriginalityFilterCost", isOptional = true)
        }

    /**
     * Returns the element serializers in index order, all nullable Int, so anything that inspects
     * the children sees that null is allowed for all seven.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
            val intSerializer = Int.serializer()
            return arrayOf(
                intSerializer.nullable,
                intSerializer.nullable,
                intSerializer.nullable,
                intSerializer.nullable,
                intSerializer.nullable,
                intSerializer.nullable,
                intSerializer.nullable
            )
        }

    /**
     * Writes the elements in index order between beginStructure and endStructure. Example: a value
     * with only reactionCost = 3, under a format that drops defaults, writes only index 2.
     */
    override fun serialize(
        encoder: Encoder,
        value: CoinCostDto
    ) {
        val structureEncoder = encoder.beginStructure(descriptor)
        run {
            // Asks the format whether an element still equal to its default, here null, must be
            // written anyway, as Json does with encodeDefaults.
            val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 0)
            val instantMessageCost = value.instantMessageCost
            if (shouldEncode ||
                instantMessageCost != null
            ) {
                // The nullable-element call writes a null itself when shouldEncode forced a null
                // value out.
                structureEncoder.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = Int.serializer(),
                    value = instantMessageCost
                )
            }
        }
        run {
            val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 1)
            val voiceChatCost = value.voiceChatCost
            if (shouldEncode ||
                voiceChatCost != null
            ) {
                structureEncoder.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = Int.serializer(),
                    value = voiceChatCost
                )
            }
        }
        run {
            val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 2)
            val reactionCost = value.reactionCost
            if (shouldEncode ||
                reactionCost != null
            ) {
                structureEncoder.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = Int.serializer(),
                    value = reactionCost
                )
            }
        }
        run {
            val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 3)
            val undoLikeCost = value.undoLikeCost
            if (shouldEncode ||
                undoLikeCost != null
            ) {
                structureEncoder.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = Int.serializer(),
                    value = undoLikeCost
                )
            }
        }
        run {
            val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 4)
            val undoDislikeCost = value.undoDislikeCost
            if (shouldEncode ||
                undoDislikeCost != null
            ) {
                structureEncoder.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    serializer = Int.serializer(),
                    value = undoDislikeCost
                )
            }
        }
        run {
            val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 5)
            val homeCountryFilterCost = value.homeCountryFilterCost
            if (shouldEncode ||
                homeCountryFilterCost != null
            ) {
                structureEncoder.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 5,
                    serializer = Int.serializer(),
                    value = homeCountryFilterCost
                )
            }
        }
        run {
            val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 6)
            val homeOriginalityFilterCost = value.homeOriginalityFilterCost
            if (shouldEncode ||
                homeOriginalityFilterCost != null
            ) {
                structureEncoder.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 6,
                    serializer = Int.serializer(),
                    value = homeOriginalityFilterCost
                )
            }
        }
        // Must come after the last element write so the format can close the structure.
        structureEncoder.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order the input gives them until decodeElementIndex returns -1.
     * Example: input with voiceChatCost = 5 and reactionCost = null yields indices 1, 2 and then
     * -1, so elementsRead = 0b110. The result has voiceChatCost 5 and the other six properties
     * null.
     */
    override fun deserialize(decoder: Decoder): CoinCostDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var instantMessageCost: Int? = null
        var voiceChatCost: Int? = null
        var reactionCost: Int? = null
        var undoLikeCost: Int? = null
        var undoDislikeCost: Int? = null
        var homeCountryFilterCost: Int? = null
        var homeOriginalityFilterCost: Int? = null
        // Bit n is set when element n appeared in the input, even if its value was null.
        var elementsRead = 0
        while (true) {
            // -1 means no elements remain. Any other index outside 0..6 reaches the else branch
            // and throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // previousValue gives the decoder what was already read for this index if the
                    // index appears again.
                    instantMessageCost = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = Int.serializer(),
                        previousValue = instantMessageCost
                    )
                    // Uses OR rather than assignment so that bits set by earlier elements are
                    // kept.
                    elementsRead = elementsRead or 0b1
                }
                1 -> {
                    voiceChatCost = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = Int.serializer(),
                        previousValue = voiceChatCost
                    )
                    elementsRead = elementsRead or 0b10
                }
                2 -> {
                    reactionCost = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = Int.serializer(),
                        previousValue = reactionCost
                    )
                    elementsRead = elementsRead or 0b100
                }
                3 -> {
                    undoLikeCost = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = Int.serializer(),
                        previousValue = undoLikeCost
                    )
                    elementsRead = elementsRead or 0b1000
                }
                4 -> {
                    undoDislikeCost = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = Int.serializer(),
                        previousValue = undoDislikeCost
                    )
                    elementsRead = elementsRead or 0b10000
                }
                5 -> {
                    homeCountryFilterCost = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = Int.serializer(),
                        previousValue = homeCountryFilterCost
                    )
                    elementsRead = elementsRead or 0b100000
                }
                6 -> {
                    homeOriginalityFilterCost = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = Int.serializer(),
                        previousValue = homeOriginalityFilterCost
                    )
                    elementsRead = elementsRead or 0b1000000
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Called once the loop ends, before the DTO is built, so the decoder finishes the
        // structure first.
        compositeDecoder.endStructure(descriptor)
        // The seen constructor turns each clear bit back into that property's null default.
        return CoinCostDto(
            seen = elementsRead,
            instantMessageCost = instantMessageCost,
            voiceChatCost = voiceChatCost,
            reactionCost = reactionCost,
            undoLikeCost = undoLikeCost,
            undoDislikeCost = undoDislikeCost,
            homeCountryFilterCost = homeCountryFilterCost,
            homeOriginalityFilterCost = homeOriginalityFilterCost
        )
    }
}
