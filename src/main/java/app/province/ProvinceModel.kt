package app.province

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A province as the profile and the location pickers hold it: its id, its English name, the id of
 * its country and its name in the country's own language.
 */
@Serializable
data class ProvinceModel(
    val id: String,
    val name: String,
    val country: String = "",
    val nativeName: String = "",
)

/** The generated serializer of [ProvinceModel] under the name the profile serializers use. */
object ProvinceModelSerializer : KSerializer<ProvinceModel> by ProvinceModel.serializer()

/** [ProvinceModel] under the name the profile model uses. */
typealias Province = ProvinceModel
