package app.auth.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.confirm
import app.generated.resources.signIn
import backend.Backend
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 6 on the sign-in screen: what is typed into the form and the sign-in button reach the view model. */
@RunWith(RobolectricTestRunner::class)
class AuthScreenTest {
    private val tests = AuthViewModelTest()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }

        override fun after() {
            tests.close()
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun typedEmailAndPasswordSignUpFromTheForm() {
        val viewModel = tests.viewModel()
        compose.setContent { AuthScreen(viewModel, remember { SnackbarHostState() }) }
        // The first page's sign-in row opens the sign-in page: e-mail and password.
        compose.onAllNodesWithText(runBlocking { getString(Res.string.signIn) })[0].performClick()
        compose.waitForIdle()

        compose.onAllNodes(hasSetTextAction())[0].performTextInput("screen-signup@mail.example")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret1")
        compose.onNodeWithText(runBlocking { getString(Res.string.signIn) }).performClick()

        awaitOnMain { viewModel.state.value.activePage == VerifyLoginCodeStep.INSTANCE }
        assertEquals(VerifyLoginCodeStep.INSTANCE, viewModel.state.value.activePage)
        assertEquals("screen-signup@mail.example", viewModel.state.value.email.value.text)
        assertNotNull(Backend.code("screen-signup@mail.example"))
    }

    /** The footer's sign-up, tapped on the sign-in page, opens the sign-up page, whose footer offers signing in. */
    @Test
    fun theFootersSignUpOnTheSignInPageOpensTheSignUpPage() {
        val viewModel = tests.viewModel()
        compose.setContent { AuthScreen(viewModel, remember { SnackbarHostState() }) }
        compose.onAllNodesWithText(runBlocking { getString(Res.string.signIn) })[0].performClick()
        compose.waitForIdle()
        assertEquals(LoginStep.INSTANCE, viewModel.state.value.activePage)

        compose.onNode(hasText(runBlocking { getString(Res.string.confirm) }) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        compose.waitForIdle()

        assertEquals(UseEmailOrSignInStep.INSTANCE, viewModel.state.value.activePage)
    }
}
