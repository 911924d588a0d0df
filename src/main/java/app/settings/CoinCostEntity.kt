package app.settings

/**
 * The single CoinCostEntity row, in the table's column order. Like AdSettingEntity, the id
 * defaults to 1.
 */
data class CoinCostEntity(
    val id: Long = 1,

    val instantMessageCost: Long,
    val voiceChatCost: Long,
    val reactionCost: Long,
    val undoLikeCost: Long,
    val undoDislikeCost: Long,
    val homeCountryFilterCost: Long,
    val homeOriginalityFilterCost: Long
)
