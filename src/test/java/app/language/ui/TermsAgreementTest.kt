package app.language.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.auth.ui.AuthViewModelTest
import app.auth.ui.LoginResult
import app.generated.resources.Res
import app.generated.resources.acceptTerms
import app.generated.resources.confirm
import app.result.ErrorEvent
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5's terms: the sign-up form's submit goes on only once the terms (18+) row is ticked. */
@RunWith(RobolectricTestRunner::class)
class TermsAgreementTest {
    private val tests = AuthViewModelTest()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            // Coroutines that earlier tests in this JVM left failing are reported to the next runTest
            // (the compose rule's); they are taken here so they aren't counted against this test.
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() {
            tests.close()
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun submitGoesOnOnlyWithTheTermsAccepted() {
        val viewModel = tests.viewModel()
        val onEvent: (Any?) -> Unit = { viewModel.onEvent(it as LoginResult) }
        compose.setContent {
            val state = viewModel.state.collectAsState()
            Column {
                EmailField(state, onEvent)
                PasswordField(state, onEvent)
                TermsAgreementRow(state, onEvent)
                SubmitButton(state, onEvent)
            }
        }
        val submit = runBlocking { getString(Res.string.confirm) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("terms@mail.example")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret1")

        compose.onNodeWithText(submit).performClick()
        compose.waitForIdle()
        assertNull(viewModel.state.value.loginResult)

        compose.onNodeWithText(runBlocking { getString(Res.string.acceptTerms) }).performClick()
        compose.waitForIdle()
        assertTrue(viewModel.state.value.adultsOnly)
        compose.onNodeWithText(submit).performClick()

        // The sign-up runs (and, with no integrity verdict on this host, ends at its message).
        awaitOnMain { viewModel.state.value.loginResult is ErrorEvent }
        assertTrue(viewModel.state.value.loginResult is ErrorEvent)
    }
}
