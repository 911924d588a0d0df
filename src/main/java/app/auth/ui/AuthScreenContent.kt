/*
 * Lays out the auth screen: a full-size background whose clicks run ControllerAction(controller,
 * 3), a 100 dp surface strip at the bottom, the AuthForm, and an AuthFooter aligned over that
 * strip. Form events reach the view model through an AuthResultHandler in mode 0. The footer's two
 * actions are AuthScreenAction instances 0 and 1.
 */
package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import common.ControllerAction
import components.AuthFooter
import form.AuthForm

@Composable
internal fun AuthScreenContent(
    controller: m1.Q0_2,
    state: State<AuthUiState>,
    inputState: w0.p_2,
    maxWidth: Float,
    modifier: Modifier,
    viewModel: AuthViewModel,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on controller, so the click callback is rebuilt only when a different controller is
    // passed in.
    val onBackgroundClick = remember(controller) { ControllerAction(controller, 3) }
    Box(
        Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onBackgroundClick)
    ) {
        Box(
            Modifier.align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(100.dp)
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
        )
        // Mode 0 makes the handler cast each result to LoginEvent and pass it to onEvent.
        val onEvent = remember(viewModel) { AuthResultHandler(viewModel, 0) }
        AuthForm(state, inputState, maxWidth, modifier, onEvent)
        val footerModifier = Modifier.align(Alignment.BottomCenter)
        // The step is read from state.value during composition, so the footer recomposes whenever
        // the step switches to or from RegisterStep.
        val isRegisterStep = state.value.step is RegisterStep
        val onFirstAction = remember(viewModel) { AuthScreenAction(viewModel, 0) }
        val onSecondAction = remember(viewModel) { AuthScreenAction(viewModel, 1) }
        AuthFooter(footerModifier, isRegisterStep, onFirstAction, onSecondAction)
    }
}
