/*
 * Encodes and decodes AppVersionModel as a seven-element structure: two integer versions, two
 * nullable strings and three non-null address strings. The descriptor built in init fixes element
 * indices 0 to 6, and childSerializers, the decode branches, the seen bits and the encode checks
 * all use them in the same order. deserialize collects each value it meets and ORs the matching
 * bit into seen. It then passes the mask to AppVersionModel's seen1 constructor so that absent
 * elements take that class's defaults. serialize skips an element equal to its default unless the
 * format asks for defaults, so an omitted element comes back as that same default on decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.setting.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AppVersionModelSerializer : GeneratedSerializer<AppVersionModel> {
    override val descriptor: SerialDescriptor
    /**
     * Each addElement call takes the next index, so inserting one shifts every later index. The
     * bit shifts in deserialize and the 0x1 to 0x40 masks in AppVersionModel's constructor would
     * then need the same shift.
     */
    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.domain.model.setting.remote.AppVersionModel", 
            generatedSerializer = this@AppVersionModelSerializer, 
            elementsCount = 7
        )
        pluginDescriptor.addElement(name = "minVersion", isOptional = true)
        pluginDescriptor.addElement(name = "latestVersion", isOptional = true)
        pluginDescriptor.addElement(name = "serverAddress", isOptional = true)
        pluginDescriptor.addElement(name = "downloadLink", isOptional = true)
        pluginDescriptor.addElement(name = "instagramAddress", isOptional = true)
        pluginDescriptor.addElement(name = "telegramAddress", isOptional = true)
        pluginDescriptor.addElement(name = "twitterAddress", isOptional = true)
        this.descriptor = pluginDescriptor
    }
    /**
     * StringSerializer.nullable on indices 2 and 3 lets those elements be reported as nullable.
     * The three address elements use the plain serializer because their properties cannot hold
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer, 
            IntSerializer, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer, 
            StringSerializer, 
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): AppVersionModel {
        val serialDescriptor: SerialDescriptor = this@AppVersionModelSerializer.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(
            descriptor = serialDescriptor
        )
        // The address locals start as null even though their properties are non-null. This is
        // harmless: the constructor ignores an argument whose bit is clear, and a bit is set only
        // after decodeStringElement has returned a real String.
        var seen: Int = 0
        var minVersion: Int = 0
        var latestVersion: Int = 0
        var serverAddress: String? = null
        var downloadLink: String? = null
        var instagramAddress: String? = null
        var telegramAddress: String? = null
        var twitterAddress: String? = null
        var decoding: Boolean = true
        // Elements may arrive in any order, and none of the branches depend on which one came
        // before.
        while (decoding) {
            val elementIndex: Int = compositeDecoder.decodeElementIndex(
                descriptor = serialDescriptor
            )
            when (elementIndex) {
                -1 -> decoding = false
                0 -> {
                    minVersion = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor, 
                        index = 0
                    )
                    seen = seen or (1 shl 0)
                }
                1 -> {
                    latestVersion = compositeDecoder.decodeIntElement(
                        descriptor = serialDescriptor, 
                        index = 1
                    )
                    seen = seen or (1 shl 1)
                }
                2 -> {
                    // decodeNullableSerializableElement accepts an explicit null, so a null
                    // serverAddress still sets bit 2. The resulting model matches the one from an
                    // absent key because the default is also null. previousValue carries the value
                    // from an earlier occurrence of the key, which is null the first time.
                    serverAddress = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor, 
                        index = 2, 
                        deserializer = StringSerializer, 
                        previousValue = serverAddress,
                    )
                    seen = seen or (1 shl 2)
                }
                3 -> {
                    downloadLink = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor, 
                        index = 3, 
                        deserializer = StringSerializer, 
                        previousValue = downloadLink,
                    )
                    seen = seen or (1 shl 3)
                }
                4 -> {
                    // decodeStringElement returns a non-null String, so bit 4 is only ever set
                    // alongside a value the constructor's !! can unwrap.
                    instagramAddress = compositeDecoder.decodeStringElement(
                        descriptor = serialDescriptor, 
                        index = 4
                    )
                    seen = seen or (1 shl 4)
                }
                5 -> {
                    telegramAddress = compositeDecoder.decodeStringElement(
                        descriptor = serialDescriptor, 
                        index = 5
                    )
                    seen = seen or (1 shl 5)
                }
                6 -> {
                    twitterAddress = compositeDecoder.decodeStringElement(
                        descriptor = serialDescriptor, 
                        index = 6
                    )
                    seen = seen or (1 shl 6)
                }
                else -> {
                    // Indices above 6, and the library's unknown-name marker, stop decoding here.
                    // A Json instance configured to ignore unknown keys skips such keys before
                    // they reach this branch.
                    throw UnknownFieldException(
                        index = elementIndex
                    )
                }
            }
        }
        compositeDecoder.endStructure(
            descriptor = serialDescriptor
        )
        // For example, input with only latestVersion and twitterAddress gives seen = 0x2 or 0x40 =
        // 0x42, so only those two come from the decoded values.
        return AppVersionModel(
            seen1 = seen, 
            minVersion = minVersion, 
            latestVersion = latestVersion, 
            serverAddress = serverAddress, 
            downloadLink = downloadLink, 
            instagramAddress = instagramAddress, 
            telegramAddress = telegramAddress, 
            twitterAddress = twitterAddress
        )
    }

    override fun serialize(encoder: Encoder, value: AppVersionModel) {
        val serialDescriptor: SerialDescriptor = this@AppVersionModelSerializer.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(
            descriptor = serialDescriptor
        )
        // These checks mirror AppVersionModel's declared defaults. If a default changes in the
        // class but not here, a value equal to the old default would be skipped when writing and
        // replaced by the new default when reading.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 0
            ) || value.minVersion != 0) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor, 
                index = 0, 
                value = value.minVersion
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 1
            ) || value.latestVersion != 0) {
            compositeEncoder.encodeIntElement(
                descriptor = serialDescriptor, 
                index = 1, 
                value = value.latestVersion
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 2
            ) || value.serverAddress != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescriptor, 
                index = 2, 
                serializer = StringSerializer, 
                value = value.serverAddress
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 3
            ) || value.downloadLink != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = serialDescriptor, 
                index = 3, 
                serializer = StringSerializer, 
                value = value.downloadLink
            )
        }
        // String != compares content, so an address whose text equals the default is dropped even
        // if it is a different String instance.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 4
            ) || value.instagramAddress != "https://instagram.com/sample_account") {
            compositeEncoder.encodeStringElement(
                descriptor = serialDescriptor, 
                index = 4, 
                value = value.instagramAddress
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 5
            ) || value.telegramAddress != "https://t.me/sample_account") {
            compositeEncoder.encodeStringElement(
                descriptor = serialDescriptor, 
                index = 5, 
                value = value.telegramAddress
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 6
            ) || value.twitterAddress != "http://x.com/sample_account") {
            compositeEncoder.encodeStringElement(
                descriptor = serialDescriptor, 
                index = 6, 
                value = value.twitterAddress
            )
        }
        compositeEncoder.endStructure(
            descriptor = serialDescriptor
        )
    }

}
