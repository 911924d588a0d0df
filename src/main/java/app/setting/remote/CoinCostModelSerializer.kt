/*
 * Maps CoinCostModel to and from a structure of seven optional integer cost elements. init fixes
 * their indices 0 to 6, and the same order runs through childSerializers, the decode branches with
 * their seen bits, and the encode checks. deserialize reads whichever costs are present, ORs bit i
 * into seen for element i, and passes the mask and all seven values positionally to CoinCostModel.
 * serialize omits any cost equal to 5 unless the format asks for defaults.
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

object CoinCostModelSerializer : GeneratedSerializer<CoinCostModel> {
    override val descriptor: SerialDescriptor
    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.domain.model.setting.remote.CoinCostModel", 
            generatedSerializer = this@CoinCostModelSerializer, 
            elementsCount = 7
        )
        pluginDescriptor.addElement(name = "instantMessageCost", isOptional = true)
        pluginDescriptor.addElement(name = "voiceChatCost", isOptional = true)
        pluginDescriptor.addElement(name = "reactionCost", isOptional = true)
        pluginDescriptor.addElement(name = "undoLikeCost", isOptional = true)
        pluginDescriptor.addElement(name = "undoDislikeCost", isOptional = true)
        // The two filter costs come last at indices 5 and 6, so they take seen bits 0x20 and 0x40.
        // Adding an element anywhere other than the end would renumber the later indices in every
        // method here.
        pluginDescriptor.addElement(name = "homeCountryFilterCost", isOptional = true)
        pluginDescriptor.addElement(name = "homeOriginalityFilterCost", isOptional = true)

        this.descriptor = pluginDescriptor
    }
    /**
     * All seven elements are plain Ints. The array length and order must match the seven
     * addElement calls, because the descriptor looks entries up by element index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer, 
            IntSerializer, 
            IntSerializer, 
            IntSerializer, 
            IntSerializer,
            IntSerializer,
            IntSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): CoinCostModel {
        val serialDescriptor: SerialDescriptor = this@CoinCostModelSerializer.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(
            descriptor = serialDescriptor
        )
        // Every cost local starts at 0, so a cost missing from the input is passed to
        // CoinCostModel as 0 with its seen bit clear. Its final value depends on how that
        // constructor reads the mask.
        var seen: Int = 0
        var instantMessageCost: Int = 0
        var voiceChatCost: Int = 0
        var reactionCost: Int = 0
        var undoLikeCost: Int = 0
        var undoDislikeCost: Int = 0
        var homeCountryFilterCost: Int = 0
        var homeOriginalityFilterCost: Int = 0
        var decoding: Boolean = true
        // An input with all seven costs ends with seen = 0x7F (127). An empty structure leaves
        // seen at 0 and reaches endStructure after the first DECODE_DONE.
        while (decoding) {
            val elementIndex: Int = compositeDecoder.decodeElementIndex(
                descriptor = serialDescriptor
            )
            when (elementIndex) {
                -1 -> decoding = false
                0 -> {
                    instantMessageCost = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor, 
                        index = 0
                    )
                    seen = seen or (1 shl 0)
                }
                1 -> {
                    voiceChatCost = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor, 
                        index = 1
                    )
                    seen = seen or (1 shl 1)
                }
                2 -> {
                    reactionCost = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor, 
                        index = 2
                    )
                    seen = seen or (1 shl 2)
                }
                3 -> {
                    undoLikeCost = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor, 
                        index = 3
                    )
                    seen = seen or (1 shl 3)
                }
                4 -> {
                    undoDislikeCost = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor, 
                        index = 4
                    )
                    seen = seen or (1 shl 4)
                }
                5 -> {
                    homeCountryFilterCost = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor,
                        index = 5
                    )
                    seen = seen or (1 shl 5)
                }
                6 -> {
                    homeOriginalityFilterCost = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor,
                        index = 6
                    )
                    seen = seen or (1 shl 6)
                }
                else -> {
                    // Only indices 0 to 6 are known. Any other value aborts with
                    // UnknownFieldException carrying that index, and endStructure is then never
                    // reached.
                    throw UnknownFieldException(
                        index = elementIndex
                    )
                }
            }
        }
        compositeDecoder.endStructure(
            descriptor = serialDescriptor
        )
        // The arguments are positional: seen first, then the costs in descriptor order. Swapping
        // two locals here would silently swap two costs.
        return CoinCostModel(
            seen, 
            instantMessageCost, 
            voiceChatCost, 
            reactionCost, 
            undoLikeCost, 
            undoDislikeCost,
            homeCountryFilterCost,
            homeOriginalityFilterCost
        )
    }

    override fun serialize(encoder: Encoder, value: CoinCostModel) {
        val serialDescriptor: SerialDescriptor = this@CoinCostModelSerializer.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(
            descriptor = serialDescriptor
        )
        // With defaults off, a cost of 5 is left out and any other value, 0 included, is written.
        // For example, instantMessageCost 5 and voiceChatCost 0 produce only voiceChatCost.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 0
            ) || value.instantMessageCost != 5) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor, 
                index = 0, 
                value = value.instantMessageCost
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 1
            ) || value.voiceChatCost != 5) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor, 
                index = 1, 
                value = value.voiceChatCost
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 2
            ) || value.reactionCost != 5) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor, 
                index = 2, 
                value = value.reactionCost
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 3
            ) || value.undoLikeCost != 5) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor, 
                index = 3, 
                value = value.undoLikeCost
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 4
            ) || value.undoDislikeCost != 5) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor, 
                index = 4, 
                value = value.undoDislikeCost
            )
        }
        // Each of the seven checks is independent, so any subset of the costs may end up in the
        // output.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor,
                index = 5
            ) || value.homeCountryFilterCost != 5) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor,
                index = 5,
                value = value.homeCountryFilterCost
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor,
                index = 6
            ) || value.homeOriginalityFilterCost != 5) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor,
                index = 6,
                value = value.homeOriginalityFilterCost
            )
        }
        // This runs after all seven checks whether or not any element was written. A model with
        // every cost at 5 and defaults off therefore yields an empty structure.
        compositeEncoder.endStructure(
            descriptor = serialDescriptor
        )
    }

}
