package app.auth.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

object StateHelper {
    /** The sign-in screen (AuthScreen) in its compiled form. */
    @JvmStatic
    fun show(viewModel: AuthViewModel, snackbarHostState: SnackbarHostState, composer: Composer, changed: Int) =
        B0.composeWith(composer) { AuthScreen(viewModel, snackbarHostState) }
}
