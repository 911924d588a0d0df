/*
 * Holds a response envelope: status, success flag, message and an optional DataDto payload.
 */
package reward3

@kotlinx.serialization.Serializable(with = RewardListDtoSerializer::class)
data class RewardListDto(
    val status: Int? = null,
    val success: Boolean? = null,
    val message: String? = null,
    val data: DataDto? = null
) {
    companion object
}
