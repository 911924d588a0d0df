package app.start

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.account.DeviceInfoUpdater
import app.graph.AppSession
import app.language.ui.FirstRunLanguageStep
import app.navigation2.SceneItem
import app.viewmodel.NavViewModel
import org.koin.core.context.GlobalContext
import splash.SplashContentLambda

/**
 * The start route's scene (kind 1, the only one the graph builds): the splash's visible content,
 * centred on the screen, while the session decides where to go; signed out, the first run's
 * language step under it.
 */
class StartContent(
    @JvmField val kind: Int,
    @JvmField val viewModel: NavViewModel,
    @JvmField val session: AppSession,
) : (AnimatedVisibilityScope, SceneItem, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, entry: SceneItem, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                SplashContentLambda.visibilityContent(scope)
                // Signed out (a first run): the language is picked under the splash, then the sign-in opens.
                if (!GlobalContext.get().get<DeviceInfoUpdater>().currentState().isLoggedIn()) {
                    FirstRunLanguageStep(session, Modifier.align(Alignment.BottomCenter))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
