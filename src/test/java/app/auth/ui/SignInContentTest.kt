package app.auth.ui

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import backend.ProgramHost
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.SemanticsNodeInteraction
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.chat.dto.Errors
import app.generated.resources.acceptTerms
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.confirm
import app.generated.resources.continueLabel
import app.generated.resources.englishLanguage
import app.generated.resources.integrityErrorDialog
import app.generated.resources.passwordLabel
import app.generated.resources.retryLabel
import app.generated.resources.signIn
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.account.DeviceInfoUpdater
import org.koin.core.context.GlobalContext
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.quavovo.android.MainActivity

/**
 * Jobs 6-11 through the first commit's sign-in content as the started program draws it
 * (signed out, from the language step's continue): the Google and Apple icon buttons and the integrity dialog,
 * the forgotten-password row and the code pages' resend buttons with their countdown, the forms' refusals.
 */
@RunWith(RobolectricTestRunner::class)
class SignInContentTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    private lateinit var shell: Activity

    /** The started program, signed out, on its sign-in route's first page. */
    private fun signInRoute() {
        Served
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("sign-in").setApiKey("key").build())
        }
        freshUiDispatcher()
        withoutInfiniteAnimations()
        shell = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        compose.onNodeWithText(text(Res.string.englishLanguage)).performClick()
        compose.onNodeWithText(text(Res.string.continueLabel)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Lets the main thread's clock run a second at a time till [done]. */
    private fun awaitSeconds(done: () -> Boolean) = awaitOnMain(timeoutMs = 20_000, stepMs = 1_000, done = done)

    /**
     * Types [typed] into [field] as the soft keyboard does: the field tapped, then the text composed
     * through the input connection the window's editor hands the keyboard.
     */
    private fun typeOnKeyboard(field: SemanticsNodeInteraction, typed: String) {
        field.performClick()
        compose.waitForIdle()
        compose.runOnUiThread { editor(shell.window.decorView)!!.onCreateInputConnection(EditorInfo()).setComposingText(typed, 1) }
    }

    /** The view the keyboard types into: the one that is a text editor while a field is focused. */
    private fun editor(view: View): View? =
        if (view.onCheckIsTextEditor()) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editor(group.getChildAt(it)) } }

    /** A field (an input) showing [message] under it, its check's refusal. */
    private fun refusedField(message: String) = hasSetTextAction() and hasText(message, substring = true)

    /** The backend forgets the code it last e-mailed to [email]. */
    private fun forgetCode(email: String) = synchronized(Backend.store) { Backend.store.lastCode.remove(email) }

    /** The resend button, its label followed by the seconds left while they run. */
    private fun resendButton() = compose.onNode(hasText(text(Res.string.retryLabel)))

    private val counting = SemanticsMatcher("shows the seconds left") { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text.toIntOrNull() in 1..60 }
    }

    /**
     * Jobs 10 and 11: the first page's Apple icon button starts the Apple sign-in (Firebase Auth),
     * whose ID token goes on to the sign-in request; no integrity verdict is to be had here, so it
     * ends in the integrity dialog, whose store button opens the Play Store.
     */
    @Test
    fun appleIconButtonEndsInTheIntegrityDialogWhoseButtonOpensTheStore() {
        signInRoute()
        compose.onNode(hasContentDescription("Sign in by Apple id")).performClick()

        awaitOnMain { compose.onAllNodes(hasText(text(Res.string.integrityErrorDialog))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(text(Res.string.integrityErrorDialog)) and hasAnyAncestor(isDialog())).assertExists()
        compose.onNode(hasText(text(Res.string.confirm)) and hasAnyAncestor(isDialog())).performClick()

        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("com.android.vending", opened.`package`)
    }

    /**
     * Job 9: the first page's Google icon button asks Credential Manager, whose provider (the Google
     * account service's stand-in) hands back the device Google account's ID token; the sign-in goes on
     * to its integrity check, which ends in the integrity dialog, and no account is made on the server.
     */
    @Test
    fun googleIconButtonGoesOnToTheIntegrityDialog() {
        val email = "device-google@gmail.example"
        shadowOf(AccountManager.get(context)).addAccount(Account(email, "com.google"))
        signInRoute()
        compose.onNode(hasContentDescription("Sign in by Google Account")).performClick()

        awaitOnMain { compose.onAllNodes(hasText(text(Res.string.integrityErrorDialog))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(text(Res.string.integrityErrorDialog)) and hasAnyAncestor(isDialog())).assertExists()
        assertTrue(Backend.store.users.values.none { it.email == email })
    }

    /**
     * Job 8: the sign-in page's forgotten-password row opens the reset, whose code is e-mailed; the
     * code page's resend button waits out its countdown, then sends a new code; that code typed opens
     * the new-password page clean, and only its confirm sends the new password, which resets the
     * password and signs in.
     */
    @Test
    fun forgottenPasswordRowLeadsToTheResetCodeAndItsResend() {
        val email = "reset-screen@mail.example"
        Served.user(email)
        signInRoute()
        compose.onAllNodesWithText(text(Res.string.signIn))[0].performClick()
        compose.onNode(hasText(text(Res.string.passwordLabel)) and hasClickAction() and !hasSetTextAction()).performClick()
        compose.waitForIdle()
        val codeBefore = Backend.code(email)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        compose.onAllNodesWithText(text(Res.string.confirm))[0].performClick()
        awaitOnMain { compose.onAllNodes(hasText(text(Res.string.retryLabel))).fetchSemanticsNodes().isNotEmpty() }
        assertNotEquals(codeBefore, Backend.code(email))

        resendButton().assertIsNotEnabled().assert(counting)
        awaitSeconds { runCatching { resendButton().assertIsEnabled() }.isSuccess }
        forgetCode(email)
        resendButton().assertIsEnabled().performClick()
        awaitOnMain { Backend.code(email) != null && runCatching { resendButton().assertIsNotEnabled() }.isSuccess }
        assertNotNull(Backend.code(email))
        resendButton().assertIsNotEnabled().assert(counting)

        // The code typed on the keyboard is checked and opens the new-password page. It opens with no
        // message: the code field's last change, as the page took its place, sent nothing.
        typeOnKeyboard(compose.onNode(hasSetTextAction()), Backend.code(email)!!)
        awaitOnMain { compose.onAllNodes(hasText(text(Res.string.passwordLabel)) and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        awaitOnMain(3000) { false }
        assertTrue(compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("Password must", substring = true).fetchSemanticsNodes().isEmpty())
        // Its confirm with no password is refused on the field, before any request; then with one it resets and signs in.
        compose.onAllNodesWithText(text(Res.string.confirm))[0].performClick()
        compose.onNode(refusedField(Errors.REQUIRED.message()!!)).assertExists()
        assertTrue(compose.onAllNodesWithText("Password must", substring = true).fetchSemanticsNodes().isEmpty())
        compose.onNode(hasSetTextAction()).performTextInput("newpass2")
        compose.onAllNodesWithText(text(Res.string.confirm))[0].performClick()
        awaitOnMain { GlobalContext.get().get<DeviceInfoUpdater>().currentState().isLoggedIn() }
        assertTrue(GlobalContext.get().get<DeviceInfoUpdater>().currentState().isLoggedIn())
    }

    /**
     * Jobs 6 and 8: each form's own checks refuse a bad field before any request and show their
     * message on it: the sign-up's malformed e-mail (terms ticked; no integrity check, no account),
     * the sign-in's empty password, the reset's malformed e-mail (no code e-mailed).
     */
    @Test
    fun eachFormRefusesABadFieldOnItBeforeAnyRequest() {
        val invalidEmail = "invalidEmail"
        signInRoute()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("not-an-email")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("abc")
        compose.onNode(hasScrollAction() and !hasSetTextAction()).performTouchInput { swipeUp(startY = centerY, endY = top) }
        compose.onNodeWithText(text(Res.string.acceptTerms)).performClick()
        compose.onAllNodesWithText(text(Res.string.confirm))[0].performClick()
        awaitOnMain(3000) { false } // time for a request to answer, were one sent
        compose.onNode(refusedField(invalidEmail)).assertExists()
        assertTrue(compose.onAllNodes(hasText(text(Res.string.integrityErrorDialog))).fetchSemanticsNodes().isEmpty())
        assertTrue(Backend.store.users.values.none { it.email == "not-an-email" })

        compose.onAllNodesWithText(text(Res.string.signIn))[0].performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[1].performTextClearance()
        compose.onNodeWithText(text(Res.string.signIn)).performClick()
        compose.onNode(refusedField(Errors.REQUIRED.message()!!)).assertExists()

        compose.onNode(hasText(text(Res.string.passwordLabel)) and hasClickAction() and !hasSetTextAction()).performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("not-an-email")
        compose.onAllNodesWithText(text(Res.string.confirm))[0].performClick()
        compose.onNode(refusedField(invalidEmail)).assertExists()
        assertTrue(compose.onAllNodes(hasText(text(Res.string.retryLabel))).fetchSemanticsNodes().isEmpty())
    }

    /** Job 7: after signing in a new e-mail, the code page's resend button counts down, then e-mails the code again. */
    @Test
    fun signInCodePageResendsTheCodeOnceItsCountdownRunsOut() {
        val email = "resend-screen@mail.example"
        signInRoute()
        compose.onAllNodesWithText(text(Res.string.signIn))[0].performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret1")
        compose.onNodeWithText(text(Res.string.signIn)).performClick()
        awaitOnMain { compose.onAllNodes(hasText(text(Res.string.retryLabel))).fetchSemanticsNodes().isNotEmpty() }
        assertNotNull(Backend.code(email))

        resendButton().assertIsNotEnabled().assert(counting)
        awaitSeconds { runCatching { resendButton().assertIsEnabled() }.isSuccess }
        forgetCode(email)
        resendButton().assertIsEnabled().performClick()
        awaitOnMain { Backend.code(email) != null }
        assertNotNull(Backend.code(email))
    }
}
