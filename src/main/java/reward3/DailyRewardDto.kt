/*
 * Holds a daily reward's optional streak count and last-claimed value.
 */
package reward3

@kotlinx.serialization.Serializable(with = DailyRewardDtoSerializer::class)
data class DailyRewardDto(
    val streak:      Int?    = null,
    val lastClaimed: String? = null
){
    companion object
}
