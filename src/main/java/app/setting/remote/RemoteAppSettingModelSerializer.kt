/*
 * Converts RemoteAppSettingModel as a structure whose five optional elements are nested objects,
 * handing each one to that section's own serializer object. The descriptor from init numbers the
 * sections 0 to 4, and childSerializers, the decode branches and the encode checks follow that
 * numbering. deserialize keeps each section null until it is decoded, then replaces any section
 * still null with a fresh default instance when building the result. serialize writes a section
 * only when the format asks for defaults or the section is not equal to a newly built default of
 * its type.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RemoteAppSettingModelSerializer : GeneratedSerializer<RemoteAppSettingModel> {

    override val descriptor: SerialDescriptor
    /**
     * The sections are structures themselves, so their element descriptors come from the
     * serializers listed in childSerializers rather than from anything declared here.
     */
    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.domain.model.setting.remote.RemoteAppSettingModel", 
            generatedSerializer = this@RemoteAppSettingModelSerializer, 
            elementsCount = 5
        )
        pluginDescriptor.addElement(name = "adSettings", isOptional = true)
        pluginDescriptor.addElement(name = "rewardSettings", isOptional = true)
        pluginDescriptor.addElement(name = "coinCost", isOptional = true)
        pluginDescriptor.addElement(name = "appVersion", isOptional = true)
        pluginDescriptor.addElement(name = "appSetting", isOptional = true)
        this.descriptor = pluginDescriptor
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AdSettingModelSerializer, 
            RewardSettingsModelSerializer, 
            CoinCostModelSerializer, 
            AppVersionModelSerializer, 
            AppSettingModelSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): RemoteAppSettingModel {
        val serialDescriptor: SerialDescriptor = this@RemoteAppSettingModelSerializer.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(
            descriptor = serialDescriptor
        )
        var seen: Int = 0
        // The section locals are nullable and start as null so that an absent key can still be
        // told apart after the loop. The ?: fallbacks in the return fill those gaps.
        var adSettingModel: AdSettingModel? = null
        var rewardSettingsModel: RewardSettingsModel? = null
        var coinCostModel: CoinCostModel? = null
        var appVersionModel: AppVersionModel? = null
        var appSettingModel: AppSettingModel? = null
        var decoding: Boolean = true
        while (decoding) {
            val elementIndex: Int = compositeDecoder.decodeElementIndex(
                descriptor = serialDescriptor
            )
            when (elementIndex) {
                -1 -> decoding = false
                // decodeSerializableElement runs the nested serializer on the element's value.
                // previousValue passes the section from an earlier occurrence of the same key,
                // which is null the first time.
                0 -> {
                    adSettingModel = compositeDecoder.decodeSerializableElement(
                        descriptor = serialDescriptor, 
                        index = 0, 
                        deserializer = AdSettingModelSerializer, 
                        previousValue = adSettingModel,
                    )
                    seen = seen or (1 shl 0)
                }
                1 -> {
                    rewardSettingsModel = compositeDecoder.decodeSerializableElement(
                        descriptor = serialDescriptor, 
                        index = 1, 
                        deserializer = RewardSettingsModelSerializer, 
                        previousValue = rewardSettingsModel,
                    )
                    seen = seen or (1 shl 1)
                }
                2 -> {
                    coinCostModel = compositeDecoder.decodeSerializableElement(
                        descriptor = serialDescriptor, 
                        index = 2, 
                        deserializer = CoinCostModelSerializer, 
                        previousValue = coinCostModel,
                    )
                    seen = seen or (1 shl 2)
                }
                3 -> {
                    appVersionModel = compositeDecoder.decodeSerializableElement(
                        descriptor = serialDescriptor, 
                        index = 3, 
                        deserializer = AppVersionModelSerializer, 
                        previousValue = appVersionModel,
                    )
                    seen = seen or (1 shl 3)
                }
                4 -> {
                    appSettingModel = compositeDecoder.decodeSerializableElement(
                        descriptor = serialDescriptor, 
                        index = 4, 
                        deserializer = AppSettingModelSerializer, 
                        previousValue = appSettingModel
                    )
                    seen = seen or (1 shl 4)
                }
                else -> {
                    // Any index other than -1 and 0 to 4 throws UnknownFieldException before
                    // endStructure runs, so no partial model is returned.
                    throw UnknownFieldException(
                        index = elementIndex
                    )
                }
            }
        }
        compositeDecoder.endStructure(
            descriptor = serialDescriptor
        )
        // For example, input with only coinCost yields that decoded CoinCostModel plus default
        // instances for the other four sections.
        return RemoteAppSettingModel(
            adSettings = adSettingModel ?: AdSettingModel(), 
            rewardSettings = rewardSettingsModel ?: RewardSettingsModel(), 
            coinCost = coinCostModel ?: CoinCostModel(),
            appVersion = appVersionModel ?: AppVersionModel(),
            appSetting = appSettingModel ?: AppSettingModel()
        )
    }

    override fun serialize(encoder: Encoder, value: RemoteAppSettingModel) {
        val serialDescriptor: SerialDescriptor = this@RemoteAppSettingModelSerializer.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(
            descriptor = serialDescriptor
        )
        // Each check builds a new default instance and compares with !=, so whether a section is
        // omitted depends on that class's equals. A coinCost equal to CoinCostModel() is dropped
        // when the format doesn't encode defaults.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 0
            ) || value.adSettings != AdSettingModel()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = serialDescriptor, 
                index = 0, 
                serializer = AdSettingModelSerializer, 
                value = value.adSettings
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 1
            ) || value.rewardSettings != RewardSettingsModel()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = serialDescriptor, 
                index = 1, 
                serializer = RewardSettingsModelSerializer, 
                value = value.rewardSettings
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor, 
                index = 2
            ) || value.coinCost != CoinCostModel()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = serialDescriptor, 
                index = 2, 
                serializer = CoinCostModelSerializer, 
                value = value.coinCost
            )
        }
        // If a model overrides just one address, the section differs from AppVersionModel() and is
        // written. AppVersionModelSerializer then omits its own default elements inside it.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor,
                index = 3
            ) || value.appVersion != AppVersionModel()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = serialDescriptor,
                index = 3,
                serializer = AppVersionModelSerializer,
                value = value.appVersion
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = serialDescriptor,
                index = 4
            ) || value.appSetting != AppSettingModel()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = serialDescriptor,
                index = 4,
                serializer = AppSettingModelSerializer,
                value = value.appSetting
            )
        }
        // This closes the outer structure after all five sections. CoinCostModelSerializer,
        // AppVersionModelSerializer and AppSettingModelSerializer each open and close their own
        // structure within it.
        compositeEncoder.endStructure(
            descriptor = serialDescriptor
        )
    }

}
