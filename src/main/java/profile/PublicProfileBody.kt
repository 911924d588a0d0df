package profile

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a body carrying any subset of keys decodes;
 * under default Json settings, fields left at null are omitted when encoded.
 */
@Serializable
data class PublicProfileBody(
    val lookingFor: Int? = null,
    val bio: String? = null,
    val birthDate: String? = null,
    val viewName: String? = null,
    val originality: String? = null,
    val country: String? = null,
    val province: String? = null,
    val city: String? = null,
    val whyHere: Int? = null,
    val weight: Int? = null,
    val height: Int? = null,
    val income: Int? = null,
    val relation: Int? = null,
    val degree: Int? = null,
    val pet: Int? = null,
    val device: Int? = null,
    val familyCount: Int? = null,
    val childrenCount: Int? = null,
    val houseInfo: Int? = null,
    val lust: Int? = null,
    val drink: Int? = null,
    val smoke: Int? = null,
    val health: Int? = null,
    val language: List<Int>? = null,
    val religion: Int? = null,
    val car: String? = null,
    val job: String? = null,
    val interests: List<Int>? = null
)
