package app.auth.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.adaptive.rememberWindowSize

/** The sign-in screen's state under the name its content reads it by. */
typealias AuthUiState = LoginViewState

/** The sign-up page (e-mail, password, Google and Apple), where the footer offers signing in. */
typealias RegisterStep = UseEmailOrSignInStep

/** The page the sign-in screen shows. */
val LoginViewState.step: di.provider.Page get() = activePage

/**
 * The sign-in screen: the view model's state drawn by AuthScreenContent as wide as the window
 * allows, with [snackbarHostState]'s messages over it.
 */
@Composable
fun AuthScreen(viewModel: AuthViewModel, snackbarHostState: SnackbarHostState) {
    val state = viewModel.state.collectAsState()
    val controller = checkNotNull(LocalSoftwareKeyboardController.current)
    val windowSize = rememberWindowSize()
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        BoxWithConstraints(Modifier.fillMaxSize().padding(padding)) {
            AuthScreenContent(controller, state, windowSize, maxWidth.value, Modifier, viewModel)
        }
    }
    // Job 57: the rules, while the sign-up's terms link has their dialog shown.
    if (state.value.showRulesDialog) app.rules.RulesDialog(state.value.rulesResult) { viewModel.onEvent(DialogVisibilityChanged(false)) }
}

/** The footer's actions: 0 shows the sign-in page, 1 the sign-up. */
internal class AuthScreenAction(private val viewModel: AuthViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> viewModel.onEvent(ShowSignIn)
        1 -> viewModel.onEvent(ShowSignUp)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
