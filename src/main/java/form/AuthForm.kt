package form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.appearance.BreakpointWidth2
import app.auth.ui.LoginViewState
import components.StateHelper

/** The sign-in screen's form (StateHelper.textFieldSection). */
@Composable
fun AuthForm(state: State<LoginViewState>, inputState: BreakpointWidth2, maxWidth: Float, modifier: Modifier, onEvent: (Any?) -> Unit) =
    StateHelper.textFieldSection(state, inputState, maxWidth, modifier, onEvent)
