/*
 * Maps RewardSettingsModel to and from any kotlinx.serialization format, using
 * kotlinx.serialization.internal types that the Suppress line lets this file reach. The descriptor
 * fixes eight element names and their indexes, and childSerializers, deserialize, serialize and
 * slot 0 of RewardSettingsModel.lazySerializers must all use those same indexes. Decoding records
 * which elements arrived in a bit mask, so absent ones get their defaults. Encoding skips elements
 * equal to their default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.setting.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RewardSettingsModelSerializer : GeneratedSerializer<RewardSettingsModel> {

    /**
     * The count 8 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.quavovo.domain.model.setting.remote.RewardSettingsModel", this, 8).apply {
            // The true flag marks each element optional, so input may omit any of them without
            // error.
            addElement("dailyReward", true)
            addElement("completeProfileReward", true)
            addElement("completeBaseInfoReward", true)
            addElement("rewardPerEachReferral", true)
            addElement("watchVideoReward", true)
            addElement("verifyBadgeReward", true)
            addElement("followInstagramReward", true)
            addElement("followTelegramReward", true)
        }

    /**
     * Returned in element order: element 0 takes the lazily built list serializer, and the rest
     * take IntSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _lazies: Array<Lazy<KSerializer<*>>?> = RewardSettingsModel.lazySerializers
        return arrayOf(
            _lazies[0]!!.value,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): RewardSettingsModel {
        // Shadows the parameter, so every read below goes through this structure decoder, which
        // endStructure must close.
        val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val _lazies: Array<Lazy<KSerializer<*>>?> = RewardSettingsModel.lazySerializers

        // Bit n is set when element n is read. For input holding only watchVideoReward 5, seenBits
        // ends at 16, so watchVideoReward is 5 and every other Int field becomes 20.
        var seenBits = 0
        // dailyReward tracks its presence by staying null instead of by bit 1.
        var dailyReward: List<Any>? = null
        // An absent element never returns this zero, because the return checks its bit; only an
        // explicit 0 in the input survives.
        var completeProfileReward: Int = 0
        var completeBaseInfoReward: Int = 0
        var rewardPerEachReferral: Int = 0
        var watchVideoReward: Int = 0
        var verifyBadgeReward: Int = 0
        var followInstagramReward: Int = 0
        var followTelegramReward: Int = 0

        var decoding = true

        while (decoding) {
            // Reads indexes until the decoder reports -1. Elements may come in any order, and an
            // index outside 0..7 throws UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false

                0 -> {
                    // The current value is passed back in, so a repeated dailyReward element is
                    // decoded against the earlier one.
                    dailyReward = decoder.decodeSerializableElement(
                        descriptor,
                        0,
                        _lazies[0]!!.value as KSerializer<List<Any>>,
                        dailyReward
                    )
                    seenBits = seenBits or 1
                }

                1 -> {
                    // A repeated Int element overwrites the earlier value, and its bit is already
                    // set.
                    completeProfileReward = decoder.decodeIntElement(descriptor, 1)
                    seenBits = seenBits or 2
                }

                2 -> {
                    completeBaseInfoReward = decoder.decodeIntElement(descriptor, 2)
                    seenBits = seenBits or 4
                }

                3 -> {
                    rewardPerEachReferral = decoder.decodeIntElement(descriptor, 3)
                    seenBits = seenBits or 8
                }

                4 -> {
                    watchVideoReward = decoder.decodeIntElement(descriptor, 4)
                    seenBits = seenBits or 16
                }

                5 -> {
                    verifyBadgeReward = decoder.decodeIntElement(descriptor, 5)
                    seenBits = seenBits or 32
                }

                6 -> {
                    followInstagramReward = decoder.decodeIntElement(descriptor, 6)
                    seenBits = seenBits or 64
                }

                7 -> {
                    followTelegramReward = decoder.decodeIntElement(descriptor, 7)
                    seenBits = seenBits or 128
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened by beginStructure and must follow the loop.
        decoder.endStructure(descriptor)

        // Fields missing from the input fall back to their defaults.
        return RewardSettingsModel(
            dailyReward = dailyReward ?: emptyList(),
            completeProfileReward = if ((seenBits and 2) == 0) 20 else completeProfileReward,
            completeBaseInfoReward = if ((seenBits and 4) == 0) 20 else completeBaseInfoReward,
            rewardPerEachReferral = if ((seenBits and 8) == 0) 20 else rewardPerEachReferral,
            watchVideoReward = if ((seenBits and 16) == 0) 20 else watchVideoReward,
            verifyBadgeReward = if ((seenBits and 32) == 0) 20 else verifyBadgeReward,
            followInstagramReward = if ((seenBits and 64) == 0) 20 else followInstagramReward,
            followTelegramReward = if ((seenBits and 128) == 0) 20 else followTelegramReward
        )
    }

    override fun serialize(encoder: Encoder, value: RewardSettingsModel) {
        // Each element below is written through this encoder by index, and endStructure closes it.
        val encoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val _lazies: Array<Lazy<KSerializer<*>>?> = RewardSettingsModel.lazySerializers

        // Default values are only written when the format asks for them.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.dailyReward != emptyList<Any>()) {
            // An empty dailyReward of any List type counts as default, since List equality
            // compares elements.
            encoder.encodeSerializableElement(
                descriptor,
                0,
                _lazies[0]!!.value as KSerializer<List<Any>>,
                value.dailyReward
            )
        }

        // When the format does not request defaults, a model whose values are all default is
        // written as a structure with no elements.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.completeProfileReward != 20) {
            encoder.encodeIntElement(descriptor, 1, value.completeProfileReward)
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.completeBaseInfoReward != 20) {
            encoder.encodeIntElement(descriptor, 2, value.completeBaseInfoReward)
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.rewardPerEachReferral != 20) {
            encoder.encodeIntElement(descriptor, 3, value.rewardPerEachReferral)
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.watchVideoReward != 20) {
            encoder.encodeIntElement(descriptor, 4, value.watchVideoReward)
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.verifyBadgeReward != 20) {
            encoder.encodeIntElement(descriptor, 5, value.verifyBadgeReward)
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 6) || value.followInstagramReward != 20) {
            encoder.encodeIntElement(descriptor, 6, value.followInstagramReward)
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 7) || value.followTelegramReward != 20) {
            encoder.encodeIntElement(descriptor, 7, value.followTelegramReward)
        }

        encoder.endStructure(descriptor)
    }
}
