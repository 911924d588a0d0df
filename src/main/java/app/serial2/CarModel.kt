package app.serial2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A car from the catalogue: its id, whether it is offered, and its name. */
@Serializable
data class CarModel(
    val id: String,
    val status: Boolean = true,
    val name: String,
)

/** The generated serializer of [CarModel] under the name the profile serializers use. */
object CarModelSerializer : KSerializer<CarModel> by CarModel.serializer()

/** [CarModel] under the name the profile model uses. */
typealias Car = CarModel

/** [CarModel] under the name the car list's page step uses. */
typealias CarEntry = CarModel
