/*
 * Serializes AccountModel as a structure of eight named elements, using a descriptor, per-element
 * child serializers, and encode and decode routines that all share the element indexes 0 to 7.
 * Those indexes tie together the addElement order, the childSerializers array and the when
 * branches, so adding or reordering a field means changing all three in step. The file-level
 * suppression lets the code reference internal kotlinx.serialization classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AccountModelSerializer : GeneratedSerializer<AccountModel> {

    /**
     * The element count given here must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "uk.quavovo.domain.model.auth.login.AccountModel",
        this,
        8
    ).apply {
        // The true flag marks every element optional, so input that omits a field still decodes
        // and takes the starting value set in deserialize.
        addElement("accessToken", true)
        addElement("expire", true)
        addElement("refreshToken", true)
        addElement("hasAccessToHome", true)
        addElement("shouldVerify", true)
        addElement("twoFactor", true)
        addElement("email", true)
        addElement("mobile", true)
    }

    /**
     * Listed by element index; the last two are nullable to match email and mobile.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            LongSerializer,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): AccountModel {
        val dec = decoder.beginStructure(descriptor)

        // These starting values mirror the data class defaults, so any field missing from the
        // input decodes to the value the constructor would have given it.
        var accessToken = ""
        var expire = 0L
        var refreshToken = ""
        var hasAccessToHome = false
        var shouldVerify = false
        var twoFactor = false
        var email: String? = null
        var mobile: String? = null

        // Reads fields in whatever order the input supplies them until the end marker arrives; a
        // repeated field overwrites the earlier value.
        loop@ while (true) {
            // Any index other than -1 or 0 to 7, such as a name the format does not recognise,
            // reaches the UnknownFieldException branch.
            when (val i = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop // END
                0 -> accessToken = dec.decodeStringElement(descriptor, 0)
                1 -> expire = dec.decodeLongElement(descriptor, 1)
                2 -> refreshToken = dec.decodeStringElement(descriptor, 2)
                3 -> hasAccessToHome = dec.decodeBooleanElement(descriptor, 3)
                4 -> shouldVerify = dec.decodeBooleanElement(descriptor, 4)
                5 -> twoFactor = dec.decodeBooleanElement(descriptor, 5)
                // The current value is passed as the previous one, and an explicit null in the
                // input decodes to null.
                6 -> email = dec.decodeNullableSerializableElement(
                    descriptor,
                    6,
                    StringSerializer,
                    email
                )

                7 -> mobile = dec.decodeNullableSerializableElement(
                    descriptor,
                    7,
                    StringSerializer,
                    mobile
                )

                else -> throw UnknownFieldException(i)
            }
        }

        // Closes the structure opened by beginStructure before the model is built.
        dec.endStructure(descriptor)
        return AccountModel(
            accessToken = accessToken,
            expire = expire,
            refreshToken = refreshToken,
            hasAccessToHome = hasAccessToHome,
            shouldVerify = shouldVerify,
            twoFactor = twoFactor,
            email = email,
            mobile = mobile
        )
    }

    override fun serialize(encoder: Encoder, value: AccountModel) {
        val enc = encoder.beginStructure(descriptor)

        // Each field is written only when it differs from its default or the format asks for
        // defaults. For example, expire 0L is omitted under a format that skips defaults, and
        // decoding restores it as 0L.
        if (enc.shouldEncodeElementDefault(this.descriptor, 0) || value.accessToken != "") {
            enc.encodeStringElement(descriptor, 0, value.accessToken)
        }
        if (enc.shouldEncodeElementDefault(this.descriptor, 1) || value.expire != 0L) {
            enc.encodeLongElement(descriptor, 1, value.expire)
        }
        if (enc.shouldEncodeElementDefault(this.descriptor, 2) || value.refreshToken != "") {
            enc.encodeStringElement(descriptor, 2, value.refreshToken)
        }
        // The Boolean fields default to false, so only true is written unless defaults are
        // requested.
        if (enc.shouldEncodeElementDefault(this.descriptor, 3) || value.hasAccessToHome) {
            enc.encodeBooleanElement(descriptor, 3, value.hasAccessToHome)
        }
        if (enc.shouldEncodeElementDefault(this.descriptor, 4) || value.shouldVerify) {
            enc.encodeBooleanElement(descriptor, 4, value.shouldVerify)
        }
        if (enc.shouldEncodeElementDefault(this.descriptor, 5) || value.twoFactor) {
            enc.encodeBooleanElement(descriptor, 5, value.twoFactor)
        }
        // Null contacts are left out and come back as null on decode.
        if (enc.shouldEncodeElementDefault(this.descriptor, 6) || value.email != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.email)
        }
        if (enc.shouldEncodeElementDefault(this.descriptor, 7) || value.mobile != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.mobile)
        }

        enc.endStructure(descriptor)
    }
}
