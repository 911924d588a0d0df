/*
 * Wraps an HTTP client in one suspend call per server endpoint. Each method builds a GET, POST or
 * DELETE request against a path constant from the app.route objects. Where needed it adds query
 * parameters, an extra path segment or a request body, then decodes the response with body() into
 * the method's declared DTO type. The class keeps no state beyond the injected client, so calls
 * need no particular order. Nothing here catches errors, so failures from the request or from
 * decoding reach the caller.
 */
package remote2

import model.data.BasicResponseDto
import app.route.CheckDailyRewardEndpoint
import app.route.ClaimRewardEndpoint
import app.route.DeleteNotificationEndpoint
import app.route.DisLikeUserEndpoint
import app.route.HomeUsersEndpoint
import app.route.LikeUserEndpoint
import app.route.LogoutEndpoint
import app.route.NotificationCountEndpoint
import app.route.NotificationListEndpoint
import app.route.CalbeTiaEndpoint
import app.route.RewardsEndpoint
import app.route.SettingsEndpoint
import app.route.TransactionsEndpoint
import home.DisLikeUserDto
import home.HomeUsersListDto
import app.calbetia.LikeAndDisLikeBody
import home.LikeUserDto
import home.PinPlansDto
import app.calbetia.PurchasePinBody
import app.async.callbacks.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import notification.NotificationCountDto
import notification.NotificationListDto
import reward3.RewardListDto
import app.remote.reward.AvailableRewardDto
import app.remote.reward.ClaimRewardDto
import app.remote.reward.TransactionResponseDto

class RemoteApi(private val client: HttpClient) {
    suspend fun getAvailableReward(): AvailableRewardDto {
        return client.get(CheckDailyRewardEndpoint.PATH).body()
    }

    suspend fun claimReward(): ClaimRewardDto {
        return client.get(ClaimRewardEndpoint.PATH).body()
    }

    suspend fun getUserProfile(
        userid: String
    ): BasicResponseDto {
        // Sends a DELETE, not a GET, to DeleteNotificationEndpoint.PATH with userid appended as a
        // further path segment, so a userid of "42" gives that path followed by /42.
        return client.delete(DeleteNotificationEndpoint.PATH) {
            url { appendPathSegments(userid) }
        }.body()
    }

    suspend fun dislikeUser(body: LikeAndDisLikeBody): DisLikeUserDto {
        // Uses the same LikeAndDisLikeBody type as likeUser; the two differ only in endpoint and
        // in the DTO decoded from the reply.
        return client.post(DisLikeUserEndpoint.PATH) {
            this.setBody(body)
        }.body()
    }

    suspend fun getHomeUsers(
        lookingFor: Int,
        whyHere: Int,
        relation: Int,
        minAge: Int,
        maxAge: Int,
        country: String,
        originality: String
    ): HomeUsersListDto {
        return client.get(HomeUsersEndpoint.PATH) {
            // Filters left at their default values are not sent
            if (lookingFor != -1) parameter("lookingFor", lookingFor)
            if (whyHere != -1) parameter("whyHere", whyHere)
            if (relation != -1) parameter("relation", relation)
            // Example: lookingFor = 2, minAge = 18, maxAge = 30, whyHere and relation at -1 and
            // both strings empty sends only lookingFor=2&maxAge=30. A caller can never send an
            // explicit 18 or 99.
            if (minAge != 18) parameter("minAge", minAge)
            if (maxAge != 99) parameter("maxAge", maxAge)
            if (country.isNotEmpty()) parameter("country", country)
            if (originality.isNotEmpty()) parameter("originality", originality)

        }.body()
    }

    suspend fun getNotificationCount(): NotificationCountDto {
        return client.get(NotificationCountEndpoint.PATH).body()
    }

    suspend fun getNotifications(
        page: Long
    ): NotificationListDto {
        return client.get(NotificationListEndpoint.PATH) {
            // The page is always sent, as the Long's decimal text.
            parameter("page", page)
        }.body()
    }

    suspend fun getCalbeTia(
        page: Int
    ): PinPlansDto {
        return client.get(CalbeTiaEndpoint.PATH) {
            // Unlike getNotifications, page here is an Int.
            parameter("page", page)
        }.body()
    }

    suspend fun getRewards(): RewardListDto {
        return client.get(RewardsEndpoint.PATH).body()
    }

    suspend fun getTransactions(
        page: Long,
        limit: Int,
        transactionType: String
    ): TransactionResponseDto {
        return client.get(TransactionsEndpoint.PATH) {
            parameter("page", page)
            parameter("limit", limit)
            // Ktor's parameter() appends nothing for a null value, so an empty transactionType
            // omits the key while page and limit are always sent.
            parameter("transactionType", if (transactionType.isEmpty()) null else transactionType)
        }.body()
    }

    suspend fun getSettings(): BasicResponseDto {
        // Sends a GET to LogoutEndpoint.PATH and decodes the reply as a generic BasicResponseDto.
        return client.get(LogoutEndpoint.PATH).body()
    }

    suspend fun likeUser(body: LikeAndDisLikeBody): LikeUserDto {
        return client.post(LikeUserEndpoint.PATH) {
            this.setBody(body)
        }.body()
    }

    suspend fun reportUser(body: PurchasePinBody): BasicResponseDto {
        // Posts a PurchasePinBody to CalbeTiaEndpoint.PATH, the same path that getCalbeTia reads
        // with GET.
        return client.post(CalbeTiaEndpoint.PATH) {
            this.setBody(body)
        }.body()
    }

    suspend fun deleteAccount(): BasicResponseDto {
        // Sends a GET with no body or parameters to SettingsEndpoint.PATH.
        return client.get(SettingsEndpoint.PATH).body()
    }

}
