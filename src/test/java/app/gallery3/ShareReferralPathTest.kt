package app.gallery3

import android.app.Application
import backend.ProgramHost
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.landedProgram
import backend.Backend
import backend.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theLandingScenesShareControlsHandOnTheServersReferralCode() {
        val email = "share-path-${System.nanoTime()}@mail.example"
        landedProgram(email)
        val user = Backend.store.users.values.single { it.email == email }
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
