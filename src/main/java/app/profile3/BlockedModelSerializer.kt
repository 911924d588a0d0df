/*
 * Reads and writes BlockedModel as a structure with one optional element, status, at index 0.
 * deserialize loops over element indices until the decoder returns -1, records in seen1 whether
 * status arrived, and hands both to the BlockedModel constructor that takes seen1. serialize
 * writes status only when it is non-null or the format asks for default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile3

import kotlinx.serialization.builtins.nullable

object BlockedModelSerializer: serializers.GeneratedSerializer<BlockedModel> {
    override val descriptor: ic.g_2 =
        kc.d0_2("uk.quavovo.domain.model.profile.ProfileModel.BlockedModel", this, 1).apply {
            addElement("status", true)
        }

    override fun childSerializers(): Array<gc.b_2<*>> =
        arrayOf(kc.g_2.a.nullable)

    override fun deserialize(decoder: jc.c_2): BlockedModel {
        var status: Boolean? = null
        val `input` = decoder.beginStructure(descriptor)

        var nextField: Int
        var seen1 = 0
        while (true) {
            nextField = `input`.decodeElementIndex(descriptor)
            when (nextField) {
                -1 -> {
                    break
                }

                0 -> {
                    status = `input`.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        kc.g_2.a,
                        status
                    )
                    // With no status key, seen1 stays 0 and the BlockedModel constructor then
                    // gives status = null.
                    seen1 = 1
                }

                else -> throw gc.m_2(nextField)
            }
        }

        `input`.endStructure(descriptor)
        return BlockedModel(seen1, status)
    }

    override fun serialize(encoder: jc.d_2, value: BlockedModel) {
       val `output` = encoder.beginStructure(descriptor)
       // A null status is the default and is skipped unless defaults are requested, so {"status":
       // null} and {} both read back as status = null.
       if (`output`.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
           `output`.encodeNullableSerializableElement(
               descriptor,
               0,
               kc.g_2.a,
               value.status
           )
       }
        `output`.endStructure(descriptor)
    }
}
