/*
 * Reads and writes RemoteSettingsDto.DataDto as a structure of six named elements: four required
 * objects plus the optional, nullable appSetting and appLogoId. The descriptor, childSerializers,
 * deserialize and serialize all rely on the same element indices 0 to 5, so adding or reordering a
 * field means changing all four together. Decoding records which elements arrived in a bitmask and
 * rejects input that lacks a required one. The file-level suppressions silence visibility errors
 * on the kotlinx.serialization internal members used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.settings

import app.remote.settings.RemoteSettingsDto.DataDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DataDtoSerializer : GeneratedSerializer<DataDto> {
	/**
	 * The element count 6 must match the addElement calls below, and each call's position is the
	 * index used in deserialize and serialize.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"uk.quavovo.data.remote.dto.settings.RemoteSettingsDto.DataDto", this, 6
	).apply {
		addElement("adSettings", false)
		addElement("rewardSettings", false)
		addElement("coinCost", false)
		addElement("appVersion", false)
		// true marks appSetting and appLogoId as optional; the first four, marked false, must be
		// present in the input.
		addElement("appSetting", true)
		addElement("appLogoId", true)
	}

	/**
	 * Same order as the descriptor; the last two are nullable so an explicit null in the input is
	 * accepted.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			AdSettingsDto.serializer(),
			RewardSettingsDto.serializer(),
			CoinCostDto.serializer(),
			AppVersionDto.serializer(),
			AppSettingDto.serializer().nullable,
			Int.serializer().nullable
		)

	override fun deserialize(decoder: Decoder): DataDto {
		var adSettings: AdSettingsDto? = null
		var rewardSettings: RewardSettingsDto? = null
		var coinCost: CoinCostDto? = null
		var appVersion: AppVersionDto? = null
		var appSetting: AppSettingDto? = null
		var appLogoId: Int? = null
		// Bit i is set when element i is read; for input holding only adSettings and coinCost, it
		// ends as 0b101.
		var bitMask: Int = 0

		decoder.decodeStructure(descriptor) {
			loop@ while (true) {
				// Elements arrive in input order, not index order. A repeated key decodes again
				// with the earlier value passed as previousValue, and the later result is kept.
				when (val i = decodeElementIndex(this@DataDtoSerializer.descriptor)) {
					CompositeDecoder.DECODE_DONE -> break@loop
					0 -> {
						adSettings = decodeSerializableElement(
							descriptor = this@DataDtoSerializer.descriptor,
							index = 0,
							deserializer = AdSettingsDto.serializer(),
							previousValue = adSettings
						)
						bitMask = bitMask or 0b1
					}
					1 -> {
						rewardSettings = decodeSerializableElement(
							descriptor = this@DataDtoSerializer.descriptor,
							index = 1,
							deserializer = RewardSettingsDto.serializer(),
							previousValue = rewardSettings
						)
						bitMask = bitMask or 0b10
					}
					2 -> {
						coinCost = decodeSerializableElement(
							descriptor = this@DataDtoSerializer.descriptor,
							index = 2,
							deserializer = CoinCostDto.serializer(),
							previousValue = coinCost
						)
						bitMask = bitMask or 0b100
					}
					3 -> {
						appVersion = decodeSerializableElement(
							descriptor = this@DataDtoSerializer.descriptor,
							index = 3,
							deserializer = AppVersionDto.serializer(),
							previousValue = appVersion
						)
						bitMask = bitMask or 0b1000
					}
					4 -> {
						appSetting = decodeNullableSerializableElement(
							descriptor = this@DataDtoSerializer.descriptor,
							index = 4,
							deserializer = AppSettingDto.serializer(),
							previousValue = appSetting
						)
						bitMask = bitMask or 0b10000
					}
					5 -> {
						appLogoId = decodeNullableSerializableElement(
							descriptor = this@DataDtoSerializer.descriptor,
							index = 5,
							deserializer = Int.serializer(),
							previousValue = appLogoId
						)
						bitMask = bitMask or 0b100000
					}
					else -> throw UnknownFieldException(i)
				}
			}
		}
		// The first four elements are required.
		if ((bitMask and 0b1111) != 0b1111) {
			// Example: input with all but appVersion gives 0b110111, and 0b110111 and 0b1111 =
			// 0b0111, so this throws, naming the fields whose required bits are unset.
			throwMissingFieldException(bitMask, 0b1111, descriptor)
		}
		// The check above ensures each required variable was assigned, so the !! calls hold;
		// absent optional elements stay null.
		return DataDto(adSettings!!, rewardSettings!!, coinCost!!, appVersion!!, appSetting, appLogoId)
	}

	override fun serialize(encoder: Encoder, value: DataDto) {
		encoder.encodeStructure(descriptor) {
			this.encodeSerializableElement(descriptor, 0, AdSettingsDto.serializer(), value.adSettings)
			this.encodeSerializableElement(descriptor, 1, RewardSettingsDto.serializer(), value.rewardSettings)
			this.encodeSerializableElement(descriptor, 2, CoinCostDto.serializer(), value.coinCost)
			this.encodeSerializableElement(descriptor, 3, AppVersionDto.serializer(), value.appVersion)
			// Optional elements are skipped when null unless the encoder is set to write defaults.
			// Since null is their default, decoding the output restores null.
			if (shouldEncodeElementDefault(descriptor, 4) || value.appSetting != null) {
				encodeNullableSerializableElement(
					this@DataDtoSerializer.descriptor,
					4,
					AppSettingDto.serializer(),
					value.appSetting
				)
			}
			if (shouldEncodeElementDefault(descriptor, 5) || value.appLogoId != null) {
				encodeNullableSerializableElement(this@DataDtoSerializer.descriptor, 5, Int.serializer(), value.appLogoId)
			}
		}
	}
}
