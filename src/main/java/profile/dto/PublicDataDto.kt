/*
 * Describes a profile's public data for kotlinx.serialization, with every property nullable and
 * null by default, so any key that is absent stays null. Several wire keys differ from property
 * names: for example "lp" fills interests, "kids" fills childrenCount and "countryLiving" fills
 * country. Nested values reuse other DTO types, and the files list uses FileDto. The companion
 * holds list serializers that are built on first use and looked up by element position.
 */
package profile.dto

import app.serialization.entity.ProvinceDto
import city.CityDto
import job.JobDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import profile.car.dto.CarDto
import serial.config.CountryDto

/**
 * Property order sets the element indexes: lookingFor is 0, files 2, "lp" 4, language 17 and
 * isVerified 29, so there are 30 in all, which matches the size of lazySerializers.
 */
@Serializable
data class PublicDataDto(
	@SerialName("lookingFor") val lookingFor: Int? = null,
	@SerialName("viewName") val viewName: String? = null,
	@SerialName("files") val files: List<FileDto>? = null,
	@SerialName("car") val car: CarDto? = null,
	@SerialName("lp") val interests: List<String>? = null,
	@SerialName("currentJob") val job: JobDto? = null,
	@SerialName("bio") val bio: String? = null,
	@SerialName("birthDate") val birthDate: String? = null,
	@SerialName("degree") val degree: Int? = null,
	@SerialName("device") val device: Int? = null,
	@SerialName("drink") val drink: Int? = null,
	@SerialName("familyCount") val familyCount: Int? = null,
	@SerialName("kids") val childrenCount: Int? = null,
	@SerialName("health") val health: Int? = null,
	@SerialName("height") val height: Int? = null,
	@SerialName("houseInfo") val houseInfo: Int? = null,
	@SerialName("incomes") val income: Int? = null,
	@SerialName("language") val language: List<String>? = null,
	@SerialName("lust") val lust: Int? = null,
	@SerialName("pets") val pet: Int? = null,
	@SerialName("relation") val relation: Int? = null,
	@SerialName("religion") val religion: Int? = null,
	@SerialName("smoke") val smoke: Int? = null,
	@SerialName("weight") val weight: Int? = null,
	@SerialName("whyHere") val whyHere: Int? = null,
	@SerialName("countryLiving") val country: CountryDto? = null,
	@SerialName("countryOriginality") val originality: CountryDto? = null,
	@SerialName("provinceLiving") val province: ProvinceDto? = null,
	@SerialName("cityLiving") val city: CityDto? = null,
	@SerialName("isVerified") val verified: Boolean? = null
) {
	companion object {
		/**
		 * Serializers of the list elements by element index, read by PublicDataDtoSerializer: 2 files,
		 * 4 interests ("lp") and 17 language. The other slots are unused.
		 */
		val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(30).also {
			// The lazy wrapper builds this serializer only when it is first read, and each FileDto
			// element goes through FileDtoSerializer.
			it[2] = lazy { ListSerializer(FileDtoSerializer) }
			it[4] = lazy { ListSerializer(String.serializer()) }
			// Each slot gets its own Lazy instance, even though slots 4 and 17 build the same kind
			// of serializer.
			it[17] = lazy { ListSerializer(String.serializer()) }
		}
	}
}
