/*
 * Converts AdSettingModel to and from a twenty-element structure in which every element is
 * optional. The descriptor assigns indices 0 to 19 in constructor order, and childSerializers,
 * deserialize and serialize all rely on those indices. Decoding starts every local at the model's
 * default and overwrites only the elements present in the input. It then passes all twenty values
 * to the constructor by position. Encoding skips any element that still equals its default unless
 * the format asks for defaults, so decoding that output restores an equal object. The defaults
 * appear here as literals in both directions and must match the model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.setting.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object AdSettingModelSerializer: GeneratedSerializer<AdSettingModel> {
    /**
     * The serial name is a literal that does not follow the Kotlin package, and 20 is the element
     * count, which must match the twenty addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.domain.model.setting.remote.AdSettingModel",
        AdSettingModelSerializer,20).also {
        // true marks each element as optional, so the input may omit any of them and deserialize
        // performs no missing-field check.
        it.addElement("homeInterstitialInterval", true)
        it.addElement("homeInterstitialAdmob", true)
        it.addElement("homeInterstitialCustom", true)
        it.addElement("dialogAdInterval", true)
        it.addElement("dialogAd", true)
        it.addElement("displayProfileBannerAdmob", true)
        it.addElement("displayProfileBannerCustom", true)
        it.addElement("activityBannerInterval", true)
        it.addElement("activityBannerAdmob", true)
        it.addElement("activityBannerCustom", true)
        it.addElement("nearbyBannerAdmob", true)
        it.addElement("nearbyBannerCustom", true)
        it.addElement("menuBannerAdmob", true)
        it.addElement("menuBannerCustom", true)
        it.addElement("rewardedAdmob", true)
        it.addElement("rewardedCustom", true)
        it.addElement("bannerAdUnit", true)
        it.addElement("menuBannerAdUnit", true)
        it.addElement("interstitialAdUnit", true)
        // rewardedAdUnit is the last element, at index 19. A new property would need a new element
        // here, a new child serializer, and a new branch in both methods.
        it.addElement("rewardedAdUnit", true)
    }

    /**
     * Position n must hold the serializer for element n: Int at 0, 3 and 7, String at 16 to 19,
     * and Boolean elsewhere, matching the decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    /**
     * Reads elements in whatever order the decoder supplies them. An element that appears twice
     * keeps the later value, and any index outside 0 to 19 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): AdSettingModel {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        var bitField: Int = 0
        // Each local starts at the same value as the matching constructor default, so a key absent
        // from the input yields the model default. For example, input holding only dialogAd false
        // produces an object equal to AdSettingModel(dialogAd = false).
        var homeInterstitialInterval: Int = 5
        var homeInterstitialAdmob: Boolean = true
        var homeInterstitialCustom: Boolean = true
        var dialogAdInterval: Int = 2
        var dialogAd: Boolean = true
        var displayProfileBannerAdmob: Boolean = true
        var displayProfileBannerCustom: Boolean = true
        var activityBannerInterval: Int = 5
        var activityBannerAdmob: Boolean = true
        var activityBannerCustom: Boolean = true
        var nearbyBannerAdmob: Boolean = true
        var nearbyBannerCustom: Boolean = true
        var menuBannerAdmob: Boolean = true
        var menuBannerCustom: Boolean = true
        var rewardedAdmob: Boolean = true
        // rewardedCustom is the only Boolean that starts at false, matching its model default. The
        // encode check at index 15 compares against false for the same reason.
        var rewardedCustom: Boolean = false
        // The two banner unit elements, 16 and 17, share the same default string, both here and in
        // the model.
        var bannerAdUnit: String = "YOUR_BANNER_AD_UNIT_ID"
        var menuBannerAdUnit: String = "YOUR_BANNER_AD_UNIT_ID"
        var interstitialAdUnit: String = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        var rewardedAdUnit: String = "YOUR_REWARDED_AD_UNIT_ID"
        var isDone = false
        while (!isDone) {
            // Returns the index of the next element present, or DECODE_DONE once the structure has
            // no more elements.
            i = input.decodeElementIndex(descriptor)
            when (i) {
                // DECODE_DONE is the only normal exit from the loop. An exception from any decode
                // call leaves the loop before endStructure runs.
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    // The decoded Int is stored as is, with no range check, so zero or negative
                    // intervals pass through to the model.
                    homeInterstitialInterval = input.decodeIntElement(
                        descriptor = descriptor,
                        index = 0)
                    bitField = bitField or 0x1
                }
                1 -> {
                    homeInterstitialAdmob = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 1)
                    bitField = bitField or 0x2
                }
                2 -> {
                    homeInterstitialCustom = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 2)
                    bitField = bitField or 0x4
                }
                3 -> {
                    dialogAdInterval = input.decodeIntElement(
                        descriptor = descriptor,
                        index = 3)
                    bitField = bitField or 0x8
                }
                4 -> {
                    dialogAd = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 4)
                    bitField = bitField or 0x10
                }
                5 -> {
                    displayProfileBannerAdmob = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 5)
                    bitField = bitField or 0x20
                }
                6 -> {
                    displayProfileBannerCustom = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 6)
                    bitField = bitField or 0x40
                }
                7 -> {
                    activityBannerInterval = input.decodeIntElement(
                        descriptor = descriptor,
                        index = 7)
                    bitField = bitField or 0x80
                }
                8 -> {
                    activityBannerAdmob = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 8)
                    bitField = bitField or 0x100
                }
                9 -> {
                    activityBannerCustom = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 9)
                    bitField = bitField or 0x200
                }
                10 -> {
                    nearbyBannerAdmob = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 10)
                    bitField = bitField or 0x400
                }
                11 -> {
                    nearbyBannerCustom = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 11)
                    bitField = bitField or 0x800
                }
                12 -> {
                    menuBannerAdmob = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 12)
                    bitField = bitField or 0x1000
                }
                13 -> {
                    menuBannerCustom = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 13)
                    bitField = bitField or 0x2000
                }
                14 -> {
                    rewardedAdmob = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 14)
                    bitField = bitField or 0x4000
                }
                15 -> {
                    rewardedCustom = input.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 15)
                    bitField = bitField or 0x8000
                }
                16 -> {
                    // The decoded String replaces the default unchanged, and its content is not
                    // checked.
                    bannerAdUnit = input.decodeStringElement(
                        descriptor = descriptor,
                        index = 16)
                    bitField = bitField or 0x10000
                }
                17 -> {
                    menuBannerAdUnit = input.decodeStringElement(
                        descriptor = descriptor,
                        index = 17)
                    bitField = bitField or 0x20000
                }
                18 -> {
                    interstitialAdUnit = input.decodeStringElement(
                        descriptor = descriptor,
                        index = 18)
                    bitField = bitField or 0x40000
                }
                19 -> {
                    rewardedAdUnit = input.decodeStringElement(
                        descriptor = descriptor,
                        index = 19)
                    bitField = bitField or 0x80000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is ended before construction so that the decoder finishes consuming the
        // object, even though no element is required.
        input.endStructure(descriptor)
        // Arguments are positional, so their order must follow the constructor's parameter order,
        // which here is also the descriptor's index order. Swapping two Boolean arguments would
        // still compile.
        return AdSettingModel(homeInterstitialInterval, homeInterstitialAdmob, homeInterstitialCustom, dialogAdInterval,
            dialogAd, displayProfileBannerAdmob, displayProfileBannerCustom, activityBannerInterval, activityBannerAdmob,
            activityBannerCustom, nearbyBannerAdmob, nearbyBannerCustom, menuBannerAdmob, menuBannerCustom, rewardedAdmob,
            rewardedCustom, bannerAdUnit, menuBannerAdUnit, interstitialAdUnit, rewardedAdUnit)
    }

    /**
     * Writes the elements in index order, each behind the same test: either the format's
     * shouldEncodeElementDefault answer or a value that differs from the default literal.
     */
    override fun serialize(encoder: Encoder, value: AdSettingModel) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Elements equal to their default are only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.homeInterstitialInterval != 5) {
            output.encodeIntElement(
                descriptor = descriptor,
                index = 0,
                value = value.homeInterstitialInterval)
        }
        // Boolean checks use != true (or != false at index 15), so only the non-default value is
        // always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.homeInterstitialAdmob != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 1,
                value = value.homeInterstitialAdmob)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.homeInterstitialCustom != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 2,
                value = value.homeInterstitialCustom)
        }
        // dialogAdInterval's default is 2, unlike the other two interval elements, whose default
        // is 5, so each literal must follow its own model default.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.dialogAdInterval != 2) {
            output.encodeIntElement(
                descriptor = descriptor,
                index = 3,
                value = value.dialogAdInterval)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.dialogAd != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 4,
                value = value.dialogAd)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.displayProfileBannerAdmob != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 5,
                value = value.displayProfileBannerAdmob)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.displayProfileBannerCustom != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 6,
                value = value.displayProfileBannerCustom)
        }
        // In the kotlinx Json format, shouldEncodeElementDefault returns the encodeDefaults
        // setting, which is off unless configured. With that setting off, a model holding only
        // defaults encodes as an empty object.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.activityBannerInterval != 5) {
            output.encodeIntElement(
                descriptor = descriptor,
                index = 7,
                value = value.activityBannerInterval)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.activityBannerAdmob != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 8,
                value = value.activityBannerAdmob)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.activityBannerCustom != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 9,
                value = value.activityBannerCustom)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.nearbyBannerAdmob != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 10,
                value = value.nearbyBannerAdmob)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.nearbyBannerCustom != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 11,
                value = value.nearbyBannerCustom)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.menuBannerAdmob != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 12,
                value = value.menuBannerAdmob)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.menuBannerCustom != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 13,
                value = value.menuBannerCustom)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.rewardedAdmob != true) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 14,
                value = value.rewardedAdmob)
        }
        // Index 15 is the one Boolean whose default is false, so here true is the value that is
        // always written.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.rewardedCustom != false) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 15,
                value = value.rewardedCustom)
        }
        // Strings are compared with != by content, so an identifier equal to the default text is
        // omitted just like the other default values.
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.bannerAdUnit != "YOUR_BANNER_AD_UNIT_ID") {
            output.encodeStringElement(
                descriptor = descriptor,
                index = 16,
                value = value.bannerAdUnit)
        }
        // Index 17 uses the same default text as index 16, but each element is tested on its own
        // and can be omitted independently.
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.menuBannerAdUnit != "YOUR_BANNER_AD_UNIT_ID") {
            output.encodeStringElement(
                descriptor = descriptor,
                index = 17,
                value = value.menuBannerAdUnit)
        }
        // The interstitial and rewarded unit elements compare against their own default strings,
        // which match the literals used in deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.interstitialAdUnit != "YOUR_INTERSTITIAL_AD_UNIT_ID") {
            output.encodeStringElement(
                descriptor = descriptor,
                index = 18,
                value = value.interstitialAdUnit)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.rewardedAdUnit != "YOUR_REWARDED_AD_UNIT_ID") {
            output.encodeStringElement(
                descriptor = descriptor,
                index = 19,
                value = value.rewardedAdUnit)
        }
        // Ends the structure after index 19, so the encoded object holds between zero and twenty
        // elements, depending on which values differ from their defaults and what the format asks
        // for.
        output.endStructure(descriptor)
    }
}
