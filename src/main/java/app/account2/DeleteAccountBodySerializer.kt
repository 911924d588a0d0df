@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.account2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The account deletion body's wire form: { "code": int }, the code required. */
object DeleteAccountBodySerializer : GeneratedSerializer<DeleteAccountBody> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.account2.DeleteAccountBody", this, 1).apply {
            addElement("code", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)

    override fun serialize(encoder: Encoder, value: DeleteAccountBody) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.code)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DeleteAccountBody {
        var seen = 0
        var code = 0
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    code = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DeleteAccountBody(seen, code)
    }
}
