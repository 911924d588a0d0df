package app.di

import app.database.Cursor2

/**
 * Maps a query row to its entity. Kind 2 reads the RewardListEntity row; the mapper passed as
 * target is not called.
 */
class RowMapper(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            else -> {
                val cursor = input as Cursor2
                // Every column is read with !!, so a NULL in any of the eight columns throws
                // NullPointerException.
                RewardListEntity(
                    id = cursor.getLong(0)!!,
                    receivedAccountActivationReward = cursor.getLong(1)!!,
                    receivedCompleteProfileReward = cursor.getLong(2)!!,
                    receivedVerifyReward = cursor.getLong(3)!!,
                    receivedTelegramReward = cursor.getLong(4)!!,
                    receivedInstagramReward = cursor.getLong(5)!!,
                    dailyRewardStreak = cursor.getLong(6)!!,
                    dailyRewardLastClaimed = cursor.getString(7)!!,
                )
            }
        }
    }
}
