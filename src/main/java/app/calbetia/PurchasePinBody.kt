/*
 * Single-field data class holding one required string, id.
 */
package app.calbetia

import kotlinx.serialization.Serializable

@Serializable
data class PurchasePinBody(
    val id: String,
)
