/*
 * Converts AppSettingModel to and from any kotlinx.serialization format as a structure of three
 * optional elements: an integer logoId and two booleans. The init block builds the descriptor
 * once, and its element order fixes the indices that childSerializers, the decode branches and the
 * encode checks all share. deserialize reads elements in whatever order the format returns them
 * and records each one in a bit mask. It then passes that mask with the values to
 * AppSettingModel's four-argument constructor. serialize writes a field only when the format asks
 * for defaults or the value differs from 0 or false.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AppSettingModelSerializer : GeneratedSerializer<AppSettingModel> {
    override val descriptor: SerialDescriptor
    /**
     * Indices come from call order: logoId 0, integrityCheckRequired 1, fingerprintRequired 2.
     * isOptional marks every element as allowed to be absent from the input.
     */
    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.domain.model.setting.remote.AppSettingModel", 
            generatedSerializer = this@AppSettingModelSerializer, 
            elementsCount = 3
        )
        pluginDescriptor.addElement(name = "logoId", isOptional = true)
        pluginDescriptor.addElement(name = "integrityCheckRequired", isOptional = true)
        pluginDescriptor.addElement(name = "fingerprintRequired", isOptional = true)
        this.descriptor = pluginDescriptor
    }
    /**
     * Element serializers are listed in descriptor index order. The descriptor keeps a reference
     * to this object and reads this list when an element's descriptor is needed, so reordering it
     * without reordering addElement pairs elements with the wrong types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer, 
            BooleanSerializer, 
            BooleanSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): AppSettingModel {
        val serialDescriptor: SerialDescriptor = this@AppSettingModelSerializer.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(
            descriptor = serialDescriptor
        )
        // seen gets bit i once element i is decoded. For example, input with only logoId and
        // fingerprintRequired gives 0b101 = 5. The other locals keep 0 and false for any element
        // that is not read.
        var seen: Int = 0
        var decoding: Boolean = true
        var logoId: Int = 0
        var integrityCheckRequired: Boolean = false
        var fingerprintRequired: Boolean = false
        while (decoding) {
            val elementIndex: Int = compositeDecoder.decodeElementIndex(
                descriptor = serialDescriptor
            )
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure. Any index the three
            // branches don't cover, such as the library's unknown-name marker, throws
            // UnknownFieldException. A key that appears twice is decoded twice: the later value
            // wins and the bit is simply set again.
            when (elementIndex) {
                -1 -> decoding = false
                0 -> {
                    logoId = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor, 
                        index = 0
                    )
                    seen = seen or (1 shl 0)
                }
                1 -> {
                    integrityCheckRequired = compositeDecoder.decodeBooleanElement(
                        descriptor = serialDescriptor, 
                        index = 1
                    )
                    seen = seen or (1 shl 1)
                }
                2 -> {
                    fingerprintRequired = compositeDecoder.decodeBooleanElement(
                        descriptor = serialDescriptor, 
                        index = 2
                    )
                    seen = seen or (1 shl 2)
                }
                else -> {
                    throw UnknownFieldException(
                        index = elementIndex
                    )
                }
            }
        }
        // This must run after the loop so the format can finish the structure it opened in
        // beginStructure.
        compositeDecoder.endStructure(
            descriptor = serialDescriptor
        )
        return AppSettingModel(
            seen, 
            logoId, 
            integrityCheckRequired, 
            fingerprintRequired
        )
    }

    override fun serialize(encoder: Encoder, value: AppSettingModel) {
        val serialDescriptor: SerialDescriptor = this@AppSettingModelSerializer.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(
            descriptor = serialDescriptor
        )
        // An element is written when shouldEncodeElementDefault reports that the format wants
        // defaults, or when the value differs from 0 or false. With defaults off, a model with
        // logoId 7 and both flags false encodes only logoId.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 0
            ) || value.logoId != 0) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor, 
                index = 0, 
                value = value.logoId
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 1
            ) || value.integrityCheckRequired) {
            compositeEncoder.encodeBooleanElement(
                descriptor = serialDescriptor, 
                index = 1, 
                value = value.integrityCheckRequired
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 2
            ) || value.fingerprintRequired) {
            compositeEncoder.encodeBooleanElement(
                descriptor = serialDescriptor, 
                index = 2, 
                value = value.fingerprintRequired
            )
        }
        // This closes the structure opened above; every element write has to fall between the two
        // calls.
        compositeEncoder.endStructure(
            descriptor = serialDescriptor
        )
    }

}
