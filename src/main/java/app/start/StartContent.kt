package app.start

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.account.DeviceInfoUpdater
import app.graph.AppSession
import app.language.ui.FirstRunLanguageStep
import app.navigation2.SceneItem
import app.route.HomeScreen
import app.viewmodel.NavViewModel
import kotlinx.coroutines.flow.update
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.GlobalContext
import splash.SplashContentLambda
import splash.SplashViewModel
import splash.retry

/**
 * The start route's scene (kind 1, the only one the graph builds): the splash's visible content,
 * centred on the screen, while the splash's view model runs the launch (settings, version and
 * signature check, session refresh, profile, then the profile's first open step); signed out,
 * the first run's language step under it. The view model's update and maintenance dialogs show
 * over it (the first commit's button label, SplashContentLambda 0, and an offered update's second,
 * SplashContentLambda 2; the code gives them no title or text).
 */
class StartContent(
    @JvmField val kind: Int,
    @JvmField val viewModel: NavViewModel,
    @JvmField val session: AppSession,
) : (AnimatedVisibilityScope, SceneItem, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, entry: SceneItem, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            // Built with the start entry: its init starts the launch, which goes on by itself.
            val splash = koinViewModel<SplashViewModel>(viewModelStoreOwner = entry)
            val state by splash.state.collectAsState()
            // Its "next screen": home while the session is still signed in; signed out, the
            // language step below leads on to the sign-in.
            LaunchedEffect(splash) {
                splash.eventFlow.collect {
                    if (splash.sessionStore.currentState().isLoggedIn()) session.navigateTo(HomeScreen.route)
                }
            }
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                SplashContentLambda.visibilityContent(scope)
                // Signed out (a first run): the language is picked under the splash, then the sign-in
                // opens; not while a forced update or the maintenance notice stops the launch.
                val stopped = state.forceUpdate || state.maintenanceDialog
                if (!stopped && !GlobalContext.get().get<DeviceInfoUpdater>().currentState().isLoggedIn()) {
                    FirstRunLanguageStep(session, Modifier.align(Alignment.BottomCenter))
                }
            }
            if (state.updateDialog || state.maintenanceDialog) {
                // An offered update can be put off (the launch goes on); a forced one and the
                // maintenance notice stay.
                val offered = state.updateDialog && !state.forceUpdate
                val goOn = {
                    splash.state.update { it.withUpdateDialog(false) }
                    splash.refreshSession()
                }
                AlertDialog(
                    onDismissRequest = { if (offered) goOn() },
                    confirmButton = {
                        // An update opens the store; the maintenance notice's button retries the launch.
                        TextButton({ if (state.updateDialog) splash.versionInfo.value.openPlayStore(null) else splash.retry() }) {
                            SplashContentLambda.buttonContent(this)
                        }
                    },
                    // The offered update's second button (the first commit's other button content,
                    // SplashContentLambda 2) goes on without it.
                    dismissButton = if (offered) { { TextButton(goOn) { SplashContentLambda.fallbackButtonContent(this) } } } else null,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
