package app.ui.state

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.auth.ui.AuthViewModel
import kotlinx.coroutines.flow.StateFlow

/** The screens' state helpers ([app.util.StateHelper]) and the screens the navigation hosts call through it. */
object StateHelper {
    /** The state flow's current value as Compose state. */
    @Composable
    fun <T> collectState(flow: StateFlow<T>): State<T> = app.util.StateHelper.collectState(flow)

    /** The sign-in screen ([app.auth.ui.AuthScreen]). */
    @JvmStatic
    @Composable
    fun AuthScreen(viewModel: AuthViewModel, snackbarHostState: SnackbarHostState) =
        app.auth.ui.AuthScreen(viewModel, snackbarHostState)
}
