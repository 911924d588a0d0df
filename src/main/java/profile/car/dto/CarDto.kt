/*
 * Holds one car record whose "_id" key maps to id.
 */
package profile.car.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarDto(
	@SerialName("_id")
	val id: String,
	val status: Boolean? = true,
	val name: String
)
