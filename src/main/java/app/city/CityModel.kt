package app.city

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A city as the profile and the location pickers hold it: its id, its name and its province's id. */
@Serializable
data class CityModel(
    val id: String,
    val name: String,
    val province: String = "",
)

/** The generated serializer of [CityModel] under the name the profile serializers use. */
object CityModelSerializer : KSerializer<CityModel> by CityModel.serializer()

/** [CityModel] under the name the profile model uses. */
typealias City = CityModel
