/*
 * Serializable profile summary in which only lookingFor and viewName are required. Every other
 * field defaults to null, and verified defaults to false, so those keys may be missing from
 * decoded input.
 */
package profile

import kotlinx.serialization.Serializable

@Serializable
data class PublicProfileLiteDto(
    val lookingFor: Int,
    val viewName: String,
    val files: List<String>? = null,
    val job: String? = null,
    val relation: Int? = null,
    val smoke: Int? = null,
    val language: List<String>? = null,
    val bio: String? = null,
    val interests: List<String>? = null,
    val pet: Int? = null,
    val religion: Int? = null,
    val familyCount: Int? = null,
    val childrenCount: Int? = null,
    val drink: Int? = null,
    val weight: Int? = null,
    val height: Int? = null,
    val birthDate: String? = null,
    val degree: Int? = null,
    val whyHere: Int? = null,
    val city: String? = null,
    val country: String? = null,
    val originality: String? = null,
    val province: String? = null,
    val lust: Int? = null,
    val houseInfo: Int? = null,
    val health: Int? = null,
    val car: String? = null,
    val device: Int? = null,
    val relStatus: Int? = null,
    val phone: Int? = null,
    val verified: Boolean = false
) {
    /**
     * The numbers match constructor positions counted from lookingFor at 0: files is 2, language
     * is 6 and interests is 8.
     */
    companion object {
        /** Serializers of the list elements: 2 files, 6 language, 8 interests. */
        internal val childSerializers = ListChildSerializers(2, 6, 8)
    }
}
