/*
 * Converts RewardSettingsDto to and from kotlinx.serialization formats as a structure of eight
 * optional elements. Index 0 is the dailyReward list of Int and indices 1 to 7 are nullable Int
 * rewards. The descriptor fixes names and indices, and childSerializers, serialize and deserialize
 * must all follow that same order. serialize skips an element equal to its default, an empty list
 * or null, unless the format asks to keep defaults. deserialize collects the values and an
 * eight-bit mask of the indices it read. It then builds the DTO through the seen constructor,
 * which restores the defaults for unread elements.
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
object RewardSettingsDtoSerializer : GeneratedSerializer<RewardSettingsDto> {
    /**
     * A fixed serial name, independent of this Kotlin package. Anything that keys on the
     * descriptor's name sees this string.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.data.remote.dto.settings.RemoteSettingsDto.DataDto.RewardSettingsDto",
            generatedSerializer = this,
            elementsCount = 8
        ).apply {
            // The order of these calls assigns the indices. dailyReward is 0 and
            // followTelegramReward is 7, which matches bit 0b10000000 in deserialize.
            addElement(name = "dailyReward", isOptional = true)
            addElement(name = "completeProfileReward", isOptional = true)
            addElement(name = "completeBaseInfoReward", isOptional = true)
            addElement(name = "rewardPerEachReferral", isOptional = true)
            addElement(name = "watchVideoReward", isOptional = true)
            addElement(name = "verifyBadgeReward", isOptional = true)
            addElement(name = "followInstagramReward", isOptional = true)
            addElement(name = "followTelegramReward", isOptional = true)
        }

    /**
     * Index 0 takes the companion's lazily built list serializer, and reading value here creates
     * it on the first call. The other seven are nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
            val intSerializer = Int.serializer()
            return arrayOf(
                RewardSettingsDto.lazySerializers[0]!!.value,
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
     * Each run block declares its own value, which shadows the parameter only inside that block.
     * The next block's value.x therefore still reads the DTO passed in.
     */
    override fun serialize(
        encoder: Encoder,
        value: RewardSettingsDto
    ) {
        val structureEncoder = encoder.beginStructure(descriptor)
        with(RewardSettingsDto.Companion) {
            run {
                val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 0)
                // dailyReward's default is an empty list, so the check compares by equality with
                // emptyList. Any empty list is skipped unless shouldEncode is true, while a list
                // such as [10, 20] is always written.
                val value = value.dailyReward
                if (shouldEncode ||
                    value != emptyList<Int>()
                ) {
                    // Uses the non-nullable element call because the list property can't be null.
                    structureEncoder.encodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        serializer = RewardSettingsDto.lazySerializers[0]!!.value,
                        value = value
                    )
                }
            }
            run {
                val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 1)
                // The nullable rewards follow the same rule: null counts as the default and is
                // dropped unless the format keeps defaults.
                val value = value.completeProfileReward
                if (shouldEncode ||
                    value != null
                ) {
                    structureEncoder.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = Int.serializer(),
                        value = value
                    )
                }
            }
            run {
                val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 2)
                val value = value.completeBaseInfoReward
                if (shouldEncode ||
                    value != null
                ) {
                    structureEncoder.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        serializer = Int.serializer(),
                        value = value
                    )
                }
            }
            run {
                val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 3)
                val value = value.rewardPerEachReferral
                if (shouldEncode ||
                    value != null
                ) {
                    structureEncoder.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        serializer = Int.serializer(),
                        value = value
                    )
                }
            }
            run {
                val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 4)
                val value = value.watchVideoReward
                if (shouldEncode ||
                    value != null
                ) {
                    structureEncoder.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        serializer = Int.serializer(),
                        value = value
                    )
                }
            }
            run {
                val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 5)
                val value = value.verifyBadgeReward
                if (shouldEncode ||
                    value != null
                ) {
                    structureEncoder.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        serializer = Int.serializer(),
                        value = value
                    )
                }
            }
            run {
                val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 6)
                val value = value.followInstagramReward
                if (shouldEncode ||
                    value != null
                ) {
                    structureEncoder.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        serializer = Int.serializer(),
                        value = value
                    )
                }
            }
            run {
                val shouldEncode = structureEncoder.shouldEncodeElementDefault(descriptor, 7)
                val value = value.followTelegramReward
                if (shouldEncode ||
                    value != null
                ) {
                    structureEncoder.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        serializer = Int.serializer(),
                        value = value
                    )
                }
            }
            // Ends the structure after all eight elements have had their chance to be written.
            structureEncoder.endStructure(descriptor)
        }
    }

    /**
     * Loops until decodeElementIndex returns -1, reading each element present and setting bit n
     * for index n. Example: dailyReward [5, 10] and watchVideoReward 50 give indices 0 and 4, so
     * elementsRead = 0b10001 = 17. The result has that list, 50 and nulls elsewhere. If
     * dailyReward is missing, bit 0 stays clear and the constructor supplies an empty list.
     */
    override fun deserialize(decoder: Decoder): RewardSettingsDto {
        with(RewardSettingsDto.Companion) {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Starts as null although the property is not nullable. The null reaches the
            // constructor only when bit 0 is clear, and there it is replaced by an empty list.
            var rewardDailyReward: List<Int>? = null
            var completeProfileReward: Int? = null
            var completeBaseInfoReward: Int? = null
            var rewardPerEachReferral: Int? = null
            var watchVideoReward: Int? = null
            var verifyBadgeReward: Int? = null
            var followInstagramReward: Int? = null
            var followTelegramReward: Int? = null
            // Bit n is set when element n appeared in the input, even if its value was null.
            var elementsRead = 0
            while (true) {
                // -1 means no elements remain. Any other index outside 0..7 throws
                // UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Decodes with the non-nullable list serializer, and previousValue hands
                        // the decoder any list already read for this index.
                        rewardDailyReward = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = RewardSettingsDto.lazySerializers[0]!!.value,
                            previousValue = rewardDailyReward
                        )
                        // Uses OR rather than assignment so that bits set by earlier elements are
                        // kept.
                        elementsRead = elementsRead or 0b1
                    }
                    1 -> {
                        completeProfileReward = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = Int.serializer(),
                            previousValue = completeProfileReward
                        )
                        elementsRead = elementsRead or 0b10
                    }
                    2 -> {
                        completeBaseInfoReward = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = Int.serializer(),
                            previousValue = completeBaseInfoReward
                        )
                        elementsRead = elementsRead or 0b100
                    }
                    3 -> {
                        rewardPerEachReferral = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = Int.serializer(),
                            previousValue = rewardPerEachReferral
                        )
                        elementsRead = elementsRead or 0b1000
                    }
                    4 -> {
                        watchVideoReward = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = Int.serializer(),
                            previousValue = watchVideoReward
                        )
                        elementsRead = elementsRead or 0b10000
                    }
                    5 -> {
                        verifyBadgeReward = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = Int.serializer(),
                            previousValue = verifyBadgeReward
                        )
                        elementsRead = elementsRead or 0b100000
                    }
                    6 -> {
                        followInstagramReward = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = Int.serializer(),
                            previousValue = followInstagramReward
                        )
                        elementsRead = elementsRead or 0b1000000
                    }
                    7 -> {
                        followTelegramReward = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = Int.serializer(),
                            previousValue = followTelegramReward
                        )
                        // Bit 7 is the highest in use, so the mask stays below 256.
                        elementsRead = elementsRead or 0b10000000
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Finishes the structure before the DTO is built.
            compositeDecoder.endStructure(descriptor)
            // The seen constructor replaces each element whose bit is clear with its default: an
            // empty list for dailyReward and null for the others.
            return RewardSettingsDto(
                seen = elementsRead,
                dailyReward = rewardDailyReward,
                completeProfileReward = completeProfileReward,
                completeBaseInfoReward = completeBaseInfoReward,
                rewardPerEachReferral = rewardPerEachReferral,
                watchVideoReward = watchVideoReward,
                verifyBadgeReward = verifyBadgeReward,
                followInstagramReward = followInstagramReward,
                followTelegramReward = followTelegramReward
            )
        }
    }

}
