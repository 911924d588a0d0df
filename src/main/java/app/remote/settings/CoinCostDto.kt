/*
 * Holds the optional coin prices from remote settings, each null when absent.
 * CoinCostDtoSerializer reads and writes it and rebuilds instances through the seen-mask
 * constructor. Every default is null, so an element missing from the input and an element read as
 * null give the same result.
 */
package app.remote.settings

import kotlinx.serialization.Serializable

/**
 * The annotation sends all serialization of this class through CoinCostDtoSerializer, including
 * when it appears as a DataDto property.
 */
@Serializable(with = CoinCostDtoSerializer::class)
data class CoinCostDto(
    val instantMessageCost: Int? = null,
    val voiceChatCost: Int? = null,
    val reactionCost: Int? = null,
    val undoLikeCost: Int? = null,
    val undoDislikeCost: Int? = null,
    val homeCountryFilterCost: Int? = null,
    val homeOriginalityFilterCost: Int? = null
) {
    // Used by the serializer: a property whose bit in seen is clear keeps its default value.
    constructor(
        seen: Int,
        instantMessageCost: Int?,
        voiceChatCost: Int?,
        reactionCost: Int?,
        undoLikeCost: Int?,
        undoDislikeCost: Int?,
        homeCountryFilterCost: Int?,
        homeOriginalityFilterCost: Int?
    ) : this(
        instantMessageCost = if ((seen and 0x1) == 0) null else instantMessageCost,
        voiceChatCost = if ((seen and 0x2) == 0) null else voiceChatCost,
        reactionCost = if ((seen and 0x4) == 0) null else reactionCost,
        undoLikeCost = if ((seen and 0x8) == 0) null else undoLikeCost,
        undoDislikeCost = if ((seen and 0x10) == 0) null else undoDislikeCost,
        homeCountryFilterCost = if ((seen and 0x20) == 0) null else homeCountryFilterCost,
        homeOriginalityFilterCost = if ((seen and 0x40) == 0) null else homeOriginalityFilterCost
    )

    companion object
}
