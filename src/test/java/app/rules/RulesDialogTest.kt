package app.rules

import android.app.Application
import backend.ProgramHost
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.actionText
import app.generated.resources.continueLabel
import app.generated.resources.englishLanguage
import backend.Served
import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.quavovo.android.MainActivity

/**
 * Job 57 from the started program: signed out, on the sign-up page the terms link shows the
 * server's rules in their dialog, and OK closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RulesDialogTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theTermsLinkShowsTheServersRules() {
        Served
        // The Firebase app the sign-in helper's Apple source (Firebase Auth) is made on.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("rules").setApiKey("key").build())
        }
        freshUiDispatcher()
        withoutInfiniteAnimations()
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        compose.onNodeWithText(runBlocking { getString(Res.string.englishLanguage) }).performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.continueLabel) }).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(runBlocking { getString(Res.string.actionText) }).performClick()
        val rules = "Rules: be respectful. You must be 18 or older."
        compose.waitUntil(10_000) { compose.onAllNodesWithText(rules, substring = true).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(context.getString(android.R.string.ok)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(rules, substring = true).fetchSemanticsNodes().isEmpty() }
    }
}
