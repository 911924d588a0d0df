package app.chat

import app.calbetia.LikeAndDisLikeBody
import app.calbetia.PurchasePinBody
import app.cash.sqldelight.db.QueryResult
import app.chat.database.EntityDao
import app.coroutine.ApiService
import app.chat.database.SelectQuery
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.sync.ProfileSyncer
import backend.Served
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import backend.AppDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote2.RemoteApi

/** The home deck, likes, pins, rewards, notifications and sign-out as app.chat.Repository runs them. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val db = AppDb()
    private val driver = db.driver

    @After
    fun close() = db.close()

    private fun repository(client: HttpClient): Repository {
        val database = ProfileComponents(driver)
        return Repository(RemoteApi(client), ProfileSyncer(database), ProfileRepository(database))
    }

    /** The next page of the home deck with no filter set. */
    private suspend fun Repository.deck() = fetchItems(-1, -1, -1, 18, 99, "", "").items

    /** Job 29: the home deck lists other users, each cached as a public profile. */
    @Test
    fun homeDeckUsersAreListedAndCached() = runBlocking {
        val repository = repository(Served.user("deck@mail.example"))
        val users = repository.deck()
        assertTrue(users.isNotEmpty())
        val stored = SelectQuery(7, EntityDao(driver, 8), users.first().id) { c -> c.getString(4)!! }.executeAsOne()
        assertEquals(users.first().viewName, stored)
    }

    /** Jobs 30 and 31: a like back makes a match; a liked or disliked user leaves the deck. */
    @Test
    fun likingALikerMatchesAndDislikedUsersLeaveTheDeck() = runBlocking {
        val client = Served.user("liker@mail.example")
        val repository = repository(client)
        val liker = api.RemoteApi(client).getActivityList(1, "likedYou").data.first()._id
        assertTrue(repository.fetchUserInfo(LikeAndDisLikeBody(liker)).matched)
        val other = repository.deck().first().id
        assertEquals(other, repository.fetchTask(LikeAndDisLikeBody(other)).userId)
        assertFalse(repository.deck().any { it.id == other })
    }

    /** Job 41: buying a pin with coins makes it my current pin. */
    @Test
    fun boughtPinIsCurrent() = runBlocking {
        val client = Served.user("pinbuyer@mail.example")
        ApiService(client).postPagedQuery(1, 2) // onboarding sets the gender every listed pinned user has
        assertTrue(repository(client).fetchDetails(PurchasePinBody("pin1")).success == true)
        assertEquals(1, api.RemoteApi(client).getCurrentPin().data!!.hours)
    }

    /** The daily reward: available once a day, claimed for the first step's amount, then stored. */
    @Test
    fun dailyRewardIsClaimedOnceAndStored() = runBlocking {
        val repository = repository(Served.user("daily@mail.example"))
        assertTrue(repository.fetchConfig().available)
        assertEquals(5, repository.fetchProfile().rewardAmount)
        assertFalse(repository.fetchConfig().available)
        assertEquals(1, repository.storeRewards().dailyReward.streak)
        val streak = driver.executeQuery(null, "SELECT dailyRewardStreak FROM RewardListEntity WHERE id = 1",
            { c -> c.next(); QueryResult.Value(c.getLong(0)) }, 0).value
        assertEquals(1L, streak)
    }

    /** Job 60: the one-time tasks' rewards: a new account has the activation reward, not yet the badge; the list is stored as one row. */
    @Test
    fun oneTimeTaskRewardsAreListedAndStored() = runBlocking {
        val rewards = repository(Served.user("tasks@mail.example")).storeRewards()
        assertTrue(rewards.receivedAccountActivationReward)
        assertFalse(rewards.receivedVerifyReward)
        val stored = driver.executeQuery(null, "SELECT receivedAccountActivationReward, receivedVerifyReward FROM RewardListEntity WHERE id = 1",
            { c -> c.next(); QueryResult.Value(c.getLong(0) to c.getLong(1)) }, 0).value
        assertEquals(1L to 0L, stored)
    }

    /** Job 42: the new likes count as unread notifications; a hidden one leaves the list. */
    @Test
    fun unreadNotificationsAreCountedAndAHiddenOneLeavesTheList() = runBlocking {
        val client = Served.user("notices@mail.example")
        val repository = repository(client)
        assertTrue(repository.fetchSettings().count > 0)
        val notice = RemoteApi(client).getNotifications(1).data.first().id
        assertEquals(true, repository.loadCached(notice).success)
        assertFalse(RemoteApi(client).getNotifications(1).data.any { it.id == notice })
    }

    /** Signing out ends the session: the token no longer opens the account. */
    @Test
    fun signedOutTokenIsRefused() = runBlocking {
        val repository = repository(Served.user("leaver@mail.example"))
        assertEquals(true, repository.fetchStatus().success)
        assertTrue(runCatching { repository.fetchSettings() }.exceptionOrNull() is ClientRequestException)
    }
}
