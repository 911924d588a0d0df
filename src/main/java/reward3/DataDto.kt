/*
 * Holds the reward section of a response: an optional DailyRewardDto and five nullable flags, each
 * left null when absent.
 */
package reward3

@kotlinx.serialization.Serializable(with = DataDtoSerializer::class)
data class DataDto(
    val dailyReward:                    DailyRewardDto? = null,
    val receivedAccountActivationReward: Boolean?       = null,
    val receivedCompleteProfileReward:  Boolean?       = null,
    val receivedVerifyReward:           Boolean?       = null,
    val receivedTelegramReward:         Boolean?       = null,
    val receivedInstagramReward:        Boolean?       = null
){
    companion object
}
