/*
 * Reads and writes LocationModel as a structure of two required doubles: lat at index 0 and long
 * at index 1. deserialize loops over element indices until -1 and sets bit 1 for lat and bit 2 for
 * long in seen1. It then passes both values, with the mask last, to the LocationModel constructor.
 * serialize always writes both elements and has no default check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile3

object LocationModelSerializer: serializers.GeneratedSerializer<LocationModel> {
    override val descriptor: ic.g_2 =
        kc.d0_2("uk.quavovo.domain.model.profile.ProfileModel.LocationModel", this, 2).apply {
            addElement("lat", false)
            addElement("long", false)
        }

    override fun childSerializers(): Array<gc.b_2<*>> =
        arrayOf(kc.u_2.a, kc.u_2.a)

    override fun deserialize(decoder: jc.c_2): LocationModel {
        var lat = 0.0
        var `long` = 0.0
        val `input` = decoder.beginStructure(descriptor)

        var seen1 = 0
        var nextField: Int
        while (true) {
            nextField = `input`.decodeElementIndex(descriptor)
            when (nextField) {
                -1 -> {
                    break
                }

                0 -> {
                    lat = `input`.decodeDoubleElement(descriptor, 0)
                    // The bits are or-ed, so input order does not matter: lat then long, or long
                    // then lat, both end with seen1 = 3, while lat alone gives 1.
                    seen1 = seen1 or 1
                }
                1 -> {
                    `long` = `input`.decodeDoubleElement(descriptor, 1)
                    seen1 = seen1 or 2
                }

                else -> throw gc.m_2(nextField)
            }
        }

        `input`.endStructure(descriptor)
        return LocationModel(lat, `long`, seen1)
    }

    override fun serialize(encoder: jc.d_2, value: LocationModel) {
        val `output` = encoder.beginStructure(descriptor)
        `output`.encodeDoubleElement(descriptor, 0, value.lat)
        `output`.encodeDoubleElement(descriptor, 1, value.lng)
        `output`.endStructure(descriptor)
    }
}
