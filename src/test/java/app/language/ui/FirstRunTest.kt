package app.language.ui

import android.app.Application
import backend.ProgramHost
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.ads.settings.LanguageManager
import app.errors.Errors
import app.generated.resources.Res
import app.generated.resources.acceptTerms
import app.generated.resources.confirm
import app.generated.resources.continueLabel
import app.generated.resources.persianLanguage
import app.generated.resources.signIn
import app.route.ProfileScreen
import app.route.SignInScreen
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.quavovo.android.MainActivity

/**
 * Job 5 from the started program: signed out, MainActivity's start scene offers the languages; the
 * picked one is stored, and its continue opens the sign-in screen, whose sign-up has the terms row
 * (its submit, not the footer over it, taken on this host's screen: job 6; unticked, its message shows in
 * the shell's snackbar); signing in there leads on to the first missing profile step.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aFirstRunPicksTheLanguageAndGoesOnToSignUp() {
        Served
        // The Firebase app the sign-in helper's Apple source (Firebase Auth) is made on.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("first-run").setApiKey("key").build())
        }
        freshUiDispatcher()
        withoutInfiniteAnimations()
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val koin = GlobalContext.get()

        compose.onNodeWithText(runBlocking { getString(Res.string.persianLanguage) }).performClick()
        awaitOnMain { koin.get<LanguageManager>().getLanguageCode() == "fa" }
        assertEquals("fa", koin.get<LanguageManager>().getLanguageCode())

        compose.onNodeWithText(runBlocking { getString(Res.string.continueLabel) }).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(SignInScreen.route, koin.get<NavigationViewModel>().currentRouteState.value)
        compose.onNodeWithText(runBlocking { getString(Res.string.acceptTerms) }).assertExists()

        // Job 6: on this host's 320 x 470 dp screen the first page's submit (the form's confirm, drawn
        // before the footer's), the form swiped up to it, is tapped and not the footer's sign-in over
        // it. Job 5: with the terms unticked it shows its message in the shell's snackbar (300 ms
        // after it, on the rule's clock, for 2.5 s) and the first page stays.
        val confirm = runBlocking { getString(Res.string.confirm) }
        compose.onNode(hasScrollAction() and !hasSetTextAction()).performTouchInput { swipeUp(startY = centerY, endY = top) }
        compose.waitForIdle()
        compose.mainClock.autoAdvance = false
        compose.onAllNodesWithText(confirm)[0].performClick()
        compose.mainClock.advanceTimeBy(1_000L)
        compose.onNodeWithText(Errors.ADULTS_ONLY.message()!!).assertExists()
        compose.mainClock.autoAdvance = true
        compose.onNodeWithText(runBlocking { getString(Res.string.acceptTerms) }).assertExists()

        // On to the sign-in page: a new e-mail gets its code, and the code typed signs in and leads
        // on to the first missing profile step.
        val signIn = runBlocking { getString(Res.string.signIn) }
        compose.onAllNodesWithText(signIn)[0].performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("first-run@mail.example")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret1")
        compose.onNodeWithText(signIn).performClick()
        awaitOnMain { Backend.code("first-run@mail.example") != null }
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(Backend.code("first-run@mail.example")!!)
        awaitOnMain { koin.get<NavigationViewModel>().currentRouteState.value == ProfileScreen.INSTANCE.route }
        assertEquals(ProfileScreen.INSTANCE.route, koin.get<NavigationViewModel>().currentRouteState.value)
    }
}
