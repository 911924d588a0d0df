package app.auth.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import app.navigation2.SceneItem
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.GlobalContext

/** The sign-in route's scene: the sign-in screen on the started program's view model, with the host's snackbars. */
class SignInScene(@JvmField val snackbarHostState: SnackbarHostState) : (AnimatedVisibilityScope, SceneItem, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, entry: SceneItem, composer: Composer, changed: Int) = B0.composeWith(composer) {
        AuthScreen(koinViewModel<AuthViewModel>(scope = GlobalContext.get().scopeRegistry.rootScope), snackbarHostState)
    }
}
