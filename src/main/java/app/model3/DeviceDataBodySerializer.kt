/*
 * Converts DeviceDataBody to and from a structured encoding element by element, using nineteen
 * indices that follow the data class's declaration order. The descriptor names each element and
 * marks which ones may be absent, and childSerializers supplies the nullable form of p0_2.a for
 * every index. deserialize loops over the element indices the decoder reports and records each one
 * it sees as a bit. It then checks that the first three bits are set before building the object.
 * serialize always writes the first three elements, and writes each later one only when it is
 * non-null or the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model3

import app.serialization2.m_2
import kotlinx.serialization.builtins.nullable
import ic.g_2
import app.codec.c_2
import app.codec.d_2
import serializers.C_2
import serializers.b0_2
import serializers.d0_2
import serializers.p0_2

/**
 * Descriptor order, childSerializers, the when branches, the constructor arguments and the indices
 * in serialize must all stay in the same order; moving a field in only one of them pairs values
 * with the wrong names.
 */
internal object DeviceDataBodySerializer : serializers.GeneratedSerializer<DeviceDataBody> {
    /**
     * Built once with the serial name, this object and an element count of 19, which must equal
     * the number of addElement calls below and the constructor's parameter count.
     */
    override val descriptor: g_2 =
        d0_2("uk.quavovo.data.remote.dto.profile.fcm.DeviceDataBody", this, 19).apply {
            // The second argument is false for exactly the three elements whose bits deserialize
            // requires (mask 7) and true for the sixteen that serialize may leave out.
            addElement("fingerprint", false)
            addElement("confidence", false)
            addElement("sealedResult", false)
            // From this element on, each one is optional: deserialize still sets its bit when it
            // is present, but no check reads bits above 0x4.
            addElement("model", true)
            addElement("manufacturer", true)
            addElement("brand", true)
            addElement("deviceName", true)
            addElement("buildFingerprint", true)
            addElement("osName", true)
            addElement("osVersion", true)
            addElement("securityPatchVersion", true)
            addElement("kernelVersion", true)
            addElement("fontScale", true)
            addElement("upTime", true)
            addElement("timeZone", true)
            addElement("local", true)
            addElement("freeSpace", true)
            addElement("adId", true)
            addElement("deviceId", true)
        }

    /**
     * Holds one entry per element, in index order, each the nullable form of p0_2.a; a wrong count
     * or order would pair elements with the wrong serializer.
     */
    override fun childSerializers(): Array<gc.b_2<*>> = arrayOf(
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable
    )

    /**
     * Reads elements in whatever order the decoder reports them, so the input need not follow
     * declaration order; elements that are never reported leave their local at null.
     */
    override fun deserialize(decoder: c_2): DeviceDataBody {
        var seen1 = true
        // Bit i (1 shl i) is set when element i is decoded: index 0 sets 0x1, index 4 sets 0x10
        // and index 18 sets 0x40000, so all nineteen bits fit in an Int. A repeated index sets a
        // bit that is already set and leaves seenFields unchanged.
        var seenFields = 0
        val localDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(localDescriptor)
        // stringResult holds index 0 and stringResultN holds index N. Each starts as null and is
        // passed back as the previous value when its element is decoded.
        var stringResult: String? = null
        var stringResult1: String? = null
        var stringResult2: String? = null
        var stringResult3: String? = null
        var stringResult4: String? = null
        var stringResult5: String? = null
        var stringResult6: String? = null
        var stringResult7: String? = null
        var stringResult8: String? = null
        var stringResult9: String? = null
        var stringResult10: String? = null
        var stringResult11: String? = null
        var stringResult12: String? = null
        var stringResult13: String? = null
        var stringResult14: String? = null
        var stringResult15: String? = null
        var stringResult16: String? = null
        var stringResult17: String? = null
        var stringResult18: String? = null

        // The loop ends only when decodeElementIndex returns -1, the kotlinx.serialization signal
        // that no elements remain.
        while (seen1) {
            // The index is looked up in localDescriptor, captured once at the start, so the
            // decoder and every branch refer to the same descriptor instance.
            var elementIndex: Int = compositeDecoder.decodeElementIndex(localDescriptor)
            when (elementIndex) {
                -1 -> seen1 = false
                // Each branch decodes into the local for its index, passing the current value as
                // the previous value, and then sets that index's bit; a null in the input is
                // stored as null and still sets the bit.
                0 -> {
                    stringResult = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        0,
                        p0_2.a,
                        stringResult
                    ) as String?
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    stringResult1 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        1,
                        p0_2.a,
                        stringResult1
                    ) as String?
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    stringResult2 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        2,
                        p0_2.a,
                        stringResult2
                    ) as String?
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    stringResult3 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        3,
                        p0_2.a,
                        stringResult3
                    ) as String?
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    stringResult4 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        4,
                        p0_2.a,
                        stringResult4
                    ) as String?
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    stringResult5 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        5,
                        p0_2.a,
                        stringResult5
                    ) as String?
                    seenFields = seenFields or 0x20
                }
                6 -> {
                    stringResult6 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        6,
                        p0_2.a,
                        stringResult6
                    ) as String?
                    seenFields = seenFields or 0x40
                }
                7 -> {
                    stringResult7 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        7,
                        p0_2.a,
                        stringResult7
                    ) as String?
                    seenFields = seenFields or 0x80
                }
                8 -> {
                    stringResult8 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        8,
                        p0_2.a,
                        stringResult8
                    ) as String?
                    seenFields = seenFields or 0x100
                }
                9 -> {
                    stringResult9 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        9,
                        p0_2.a,
                        stringResult9
                    ) as String?
                    seenFields = seenFields or 0x200
                }
                10 -> {
                    stringResult10 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        10,
                        p0_2.a,
                        stringResult10
                    ) as String?
                    seenFields = seenFields or 0x400
                }
                11 -> {
                    stringResult11 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        11,
                        p0_2.a,
                        stringResult11
                    ) as String?
                    seenFields = seenFields or 0x800
                }
                12 -> {
                    stringResult12 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        12,
                        p0_2.a,
                        stringResult12
                    ) as String?
                    seenFields = seenFields or 0x1000
                }
                13 -> {
                    stringResult13 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        13,
                        p0_2.a,
                        stringResult13
                    ) as String?
                    seenFields = seenFields or 0x2000
                }
                14 -> {
                    stringResult14 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        14,
                        p0_2.a,
                        stringResult14
                    ) as String?
                    seenFields = seenFields or 0x4000
                }
                15 -> {
                    stringResult15 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        15,
                        p0_2.a,
                        stringResult15
                    ) as String?
                    seenFields = seenFields or 0x8000
                }
                16 -> {
                    stringResult16 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        16,
                        p0_2.a,
                        stringResult16
                    ) as String?
                    seenFields = seenFields or 0x10000
                }
                17 -> {
                    stringResult17 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        17,
                        p0_2.a,
                        stringResult17
                    ) as String?
                    seenFields = seenFields or 0x20000
                }
                // Index 18 is the last element, deviceId. Any index above 18 or below -1 reaches
                // the else branch and throws m_2 with that index.
                18 -> {
                    stringResult18 = compositeDecoder.decodeNullableSerializableElement(
                        localDescriptor,
                        18,
                        p0_2.a,
                        stringResult18
                    ) as String?
                    seenFields = seenFields or 0x40000
                }
                else -> throw m_2(elementIndex)
            }
        }
        // Closes the structure opened by beginStructure once the decoder reports no more elements;
        // it runs before the check below, so a missing required field is reported only after the
        // whole input has been read.
        compositeDecoder.endStructure(localDescriptor)
        // fingerprint, confidence and sealedResult (the first three elements) are required
        if (7 != (seenFields and 7)) {
            // Example: input with fingerprint and sealedResult but no confidence gives seenFields
            // 0x1 or 0x4 = 5, and 5 and 7 = 5, so b0_2.j receives 5, the required mask 7 and the
            // descriptor. With all three present the masked value is 7 and the call is skipped.
            // Optional bits above 0x4 never affect this test.
            b0_2.j(seenFields, 7, descriptor)
        }
        // Arguments go in index order 0 to 18, matching the constructor's declaration order;
        // optional elements missing from the input arrive as null.
        return DeviceDataBody(
            stringResult,
            stringResult1,
            stringResult2,
            stringResult3,
            stringResult4,
            stringResult5,
            stringResult6,
            stringResult7,
            stringResult8,
            stringResult9,
            stringResult10,
            stringResult11,
            stringResult12,
            stringResult13,
            stringResult14,
            stringResult15,
            stringResult16,
            stringResult17,
            stringResult18
        )
    }

    /**
     * Every element is written through encodeNullableSerializableElement with p0_2.a, so a null
     * value is accepted at any index.
     */
    override fun serialize(encoder: d_2, value: DeviceDataBody) {
        val serialDescImpl: g_2 = descriptor
        val output = encoder.beginStructure(serialDescImpl)
        // The three required elements are written even when null, so deserialize always sees their
        // indices and sets bits 0x1, 0x2 and 0x4. A null written here decodes back to null without
        // failing the mask check.
        output.encodeNullableSerializableElement(serialDescImpl, 0, p0_2.a, value.fingerprint)
        output.encodeNullableSerializableElement(serialDescImpl, 1, p0_2.a, value.confidence)
        output.encodeNullableSerializableElement(serialDescImpl, 2, p0_2.a, value.sealedResult)
        // An optional element is written when output.shouldEncodeElementDefault(serialDescImpl, 3) is true or the value is
        // non-null. Otherwise a null field is left out, and deserialize turns it back into null.
        if (output.shouldEncodeElementDefault(serialDescImpl, 3) || value.model != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 3, p0_2.a, value.model)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 4) || value.manufacturer != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 4, p0_2.a, value.manufacturer)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 5) || value.brand != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 5, p0_2.a, value.brand)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 6) || value.deviceName != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 6, p0_2.a, value.deviceName)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 7) || value.buildFingerprint != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 7, p0_2.a, value.buildFingerprint)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 8) || value.osName != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 8, p0_2.a, value.osName)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 9) || value.osVersion != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 9, p0_2.a, value.osVersion)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 10) || value.securityPatchVersion != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 10, p0_2.a, value.securityPatchVersion)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 11) || value.kernelVersion != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 11, p0_2.a, value.kernelVersion)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 12) || value.fontScale != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 12, p0_2.a, value.fontScale)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 13) || value.upTime != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 13, p0_2.a, value.upTime)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 14) || value.timeZone != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 14, p0_2.a, value.timeZone)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 15) || value.local != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 15, p0_2.a, value.local)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 16) || value.freeSpace != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 16, p0_2.a, value.freeSpace)
        }
        // Example: with adId null and shouldEncodeElementDefault(17) false, index 17 is skipped;
        // with adId set to any string, it is written whatever that call returns.
        if (output.shouldEncodeElementDefault(serialDescImpl, 17) || value.adId != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 17, p0_2.a, value.adId)
        }
        if (output.shouldEncodeElementDefault(serialDescImpl, 18) || value.deviceId != null) {
            output.encodeNullableSerializableElement(serialDescImpl, 18, p0_2.a, value.deviceId)
        }
        // Runs after every index has been considered, including the skipped ones, and closes the
        // structure opened at the start.
        output.endStructure(serialDescImpl)
    }
}
