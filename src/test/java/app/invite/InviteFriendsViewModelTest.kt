package app.invite

import android.os.Looper
import app.config.ServiceHolder
import app.core.ApiService
import app.profile3.ProfileModel
import backend.AppDb
import io.ktor.client.HttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 26: the invite screen shows the signed-in user's profile (its referral code) as it changes. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsViewModelTest {
    private val db = AppDb()
    private val session = db.session()

    @After
    fun close() = db.close()

    @Test
    fun theStateFollowsTheSessionProfile() {
        val viewModel = InviteFriendsViewModel(ApiService(), app.coroutine.ApiService(HttpClient()), session, ServiceHolder())
        db.accounts.profileStateView.value = ProfileModel(refCode = "FRIEND42")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("FRIEND42", viewModel.getState().profile.refCode)
        assertEquals("", viewModel.getState().referralCode.text)
    }
}
