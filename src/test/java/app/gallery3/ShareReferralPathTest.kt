package app.gallery3

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.route.PublicProfileScreen
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 26 from the start: on the landing scene (the public profile, PhotoGalleryViewModel) the copy
 * control puts the referral code the server gave the account on the clipboard, and the share control
 * hands the profile link with that code to the system's share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ShareReferralPathTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theLandingScenesShareControlsHandOnTheServersReferralCode() {
        val email = "share-path-${System.nanoTime()}@mail.example"
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        val seed = Backend.store.users.values.first { it.seed }
        val user = Backend.store.users.values.single { it.email == email }.apply { gender = seed.gender; pub.putAll(seed.pub); photos += seed.photos.first() }
        val (koin, _) = startedProgram(email)
        awaitOnMain { koin.get<NavigationViewModel>().currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        val context = ApplicationProvider.getApplicationContext<Application>()

        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Copy referral code")).fetchSemanticsNodes().isNotEmpty() }
        awaitOnMain(3000) { false }
        compose.onNodeWithContentDescription("Copy referral code").performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        awaitOnMain { clipboard.primaryClip != null }
        assertEquals(user.refCode, clipboard.primaryClip!!.getItemAt(0).text.toString())

        compose.onNodeWithContentDescription("Share profile link").performClick()
        awaitOnMain { shadowOf(context).peekNextStartedActivity() != null }
        val chooser = shadowOf(context).nextStartedActivity
        val shared = (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains(user.refCode))
    }
}
