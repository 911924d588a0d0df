package app.contentui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation2.SceneItem

/**
 * Scene content over the host's snackbar state (kind 1, the only one the graph builds): lays out
 * the snackbars shown through [snackbarHostState].
 */
class ContentUiState(
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val kind: Int,
) : (AnimatedVisibilityScope, SceneItem, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, entry: SceneItem, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                SnackbarHost(snackbarHostState)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
