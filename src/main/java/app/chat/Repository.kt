/*
 * Wraps the remote API calls for rewards, profiles, home users, notifications, likes, dislikes,
 * reports and account deletion, mapping each response into a model for callers. Most methods are
 * plain passthroughs. storeRewards also writes the reward list into the database held by
 * preferences. fetchItems hands each fetched user to dao before mapping. The cache client is
 * shared across calls, but only loadCached uses it.
 */
package app.chat

import app.model2.DisLikeUserModel
import app.model2.LikeUserModel
import notification.NotificationCountModel
import app.profile.ProfileRepository
import reward.AvailableRewardModel
import reward.AvailableReward
import reward.ClaimRewardModel
import reward2.DailyRewardModel
import reward2.RewardListModel
import app.di.RewardListEntity
import app.sync.ProfileSyncer
import app.session2.SessionLifecycleClient
import kotlinx.datetime.Clock
import remote2.RemoteApi
import app.calbetia.LikeAndDisLikeBody
import app.calbetia.PurchasePinBody
import app.model2.ProfileList as HomeUsersModel
import model.data.BasicResponseDto as UserDataModel

class Repository(val api: RemoteApi, val dao: ProfileSyncer, val preferences: ProfileRepository) {
    /**
     * Created once per repository, so every loadCached call on this instance goes through the same
     * client.
     */
    val cache: SessionLifecycleClient = SessionLifecycleClient(5)

    suspend fun fetchConfig(): AvailableRewardModel {
        val response = api.getAvailableReward()

        return AvailableRewardModel(
            response.message,
            response.data.dailyReward.map { AvailableReward(it.claimed, it.reward) },
            response.data.available
        )
    }

    /**
     * Claims the reward through the API and returns the claimed amount and full name from the
     * claim response.
     */
    suspend fun fetchProfile(): ClaimRewardModel {
        val response = api.claimReward()

        return ClaimRewardModel(response.message, response.data.rewardAmount, response.data.fullName, response.success)
    }

    suspend fun loadCached(key: String): UserDataModel {
        // The profile is mapped before the cache client is told about key, so a failing request
        // throws here and sendIfChanged is never reached.
        val result = api.getUserProfile(key).toModel()

        cache.sendIfChanged(key)

        return result
    }

    /**
     * Sends a dislike for the user described by body and reports whether the dislike was recorded.
     */
    suspend fun fetchTask(body: LikeAndDisLikeBody): DisLikeUserModel {
        val response = api.dislikeUser(body)

        return DisLikeUserModel(response.message, response.status, response.success, response.data.disliked)
    }

    suspend fun storeRewards(): RewardListModel {
        val response = api.getRewards()
        // data may be null. Every stored flag then falls back to 0L, the streak to 1 and
        // lastClaimed to the current instant as a string.
        val data = response.data

        // The reward list is stored as a single row with id 1
        preferences.database.rewardListQueries.insert(
            RewardListEntity(
                1L,
                data?.receivedAccountActivationReward?.toLong() ?: 0L,
                data?.receivedCompleteProfileReward?.toLong() ?: 0L,
                data?.receivedVerifyReward?.toLong() ?: 0L,
                data?.receivedTelegramReward?.toLong() ?: 0L,
                data?.receivedInstagramReward?.toLong() ?: 0L,
                data?.dailyReward?.streak?.toLong() ?: 1L,
                data?.dailyReward?.lastClaimed ?: Clock.System.now().toString()
            )
        )

        // Uses the same fallbacks as the stored row, but Clock.System.now() is read again, so a
        // missing lastClaimed can differ slightly between the row and the model.
        return RewardListModel(
            DailyRewardModel(
                data?.dailyReward?.streak ?: 1,
                data?.dailyReward?.lastClaimed ?: Clock.System.now().toString()
            ),
            data?.receivedAccountActivationReward ?: false,
            data?.receivedCompleteProfileReward ?: false,
            data?.receivedVerifyReward ?: false,
            data?.receivedTelegramReward ?: false,
            data?.receivedInstagramReward ?: false
        )
    }

    suspend fun fetchItems(
        minAge: Int,
        maxAge: Int,
        minHeight: Int,
        maxHeight: Int,
        page: Int,
        gender: String,
        city: String
    ): HomeUsersModel {
        // The filters and page number go to the API unchanged.
        val response = api.getHomeUsers(
            minAge,
            maxAge,
            minHeight,
            maxHeight,
            page,
            gender,
            city
        )

        // Each user is saved through dao before mapping. If one save throws, earlier users stay
        // saved and nothing is returned.
        for (user in response.data) {
            dao.savePublicProfile(user)
        }

        // An empty response.data gives no saves and an empty list.
        return HomeUsersModel(response.data.map { it.toModel() }.toMutableList())
    }

    /**
     * Returns the unread notification count, not settings.
     */
    suspend fun fetchSettings(): NotificationCountModel {
        val response = api.getNotificationCount()

        return NotificationCountModel(response.data, response.message, response.success)
    }

    /**
     * Calls getSettings and maps the basic response with toModel.
     */
    suspend fun fetchStatus(): UserDataModel = api.getSettings().toModel()

    /**
     * A response without a profile image yields an empty image path rather than null.
     */
    suspend fun fetchUserInfo(body: LikeAndDisLikeBody): LikeUserModel {
        // Sends a like for the user in body; matched reports whether the like produced a match.
        val response = api.likeUser(body)

        return LikeUserModel(
            response.data.profileImg?.cover ?: "",
            response.data.matched,
            response.message,
            response.status,
            response.success
        )
    }

    /**
     * Sends a report through reportUser with a PurchasePinBody and returns the mapped basic
     * response.
     */
    suspend fun fetchDetails(body: PurchasePinBody): UserDataModel = api.reportUser(body).toModel()

    /**
     * Deletes the account on the server and returns the mapped response.
     */
    suspend fun fetchSummary(): UserDataModel = api.deleteAccount().toModel()
}
