/*
 * Acts as one shared four-argument composable callback whose behaviour is chosen by kind. The
 * payload holds a different object in each branch: a composable function, a SnackbarHostState, a
 * nullable Painter or a PagerState. Every branch casts payload to its own type, so a kind paired
 * with the wrong payload fails at that cast. p1 is never read, and only the pager branch reads p2.
 */
package app.collections

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.painter.Painter
import app.auth.ui.AuthViewModel
import app.auth.ui.StateHelper
import app.dispatch.ComposableLambdas
import app.dispatch.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner as LocalOwners
import app.lifecycle.ViewModelExtras
import app.proxy.ComposeUtils
import app.ui.common.AppUiHelpers
import app.ui.lambda.SnackbarHostState
import app.ui.pager.PageContainer
import app.ui.pager.PagerPageLambda
import app.ui.screen.ViewModelResolver
import app.util.CurrentKoinScope

class ContentLambda(
    val payload: Any?,
    val kind: Int
) : (Any?, Any?, Composer, Int) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, p4: Int) {
        when (kind) {

            /** Lazy items content */
            0 -> {
                // When the bits of p4 selected by 0x81 equal 128 and the composer reports
                // skipping, the group is skipped and the payload is never called.
                if ((p4 and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val target = payload as (Composer?, Int) -> Unit
                    target(
                        composer, 0
                    )
                }
            }

            /** ViewModel + snackbar */
            1 -> {
                val host =
                    payload as SnackbarHostState

                // The view model lookup sits between this group start and the end call below, so
                // the two must stay paired around it.
                composer.startReplaceableGroup(-924953623)
                // With no ViewModelStoreOwner in the composition, this throws
                // IllegalStateException before any view model is resolved.
                val owner = LocalOwners.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = ViewModelExtras.defaultExtras(owner)
                val scope = CurrentKoinScope.current(composer)
                val vm = ViewModelResolver.resolve(
                    AuthViewModel::class,
                    owner.viewModelStore,
                    extras,
                    scope,
                    null
                )
                composer.endReplaceGroup()

                StateHelper.show(vm as AuthViewModel, host, composer, 48)
            }

            /** Profile image */
            2 -> {
                if ((p4 and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null payload fails at the !! below, so this branch needs a real Painter.
                    val painter = payload as Painter?
                    ComposeUtils.showImage(
                        painter!!,
                        "profile",
                        null,
                        null,
                        AppUiHelpers.imageScale,
                        0.0f,
                        null,
                        composer,
                        24624,
                        108
                    )
                }
            }

            /** Horizontal pager page */
            else -> {
                // p2 must be a Number. Its integer value is the page index, passed with the
                // PagerState payload into a remembered PagerPageLambda that PageContainer renders.
                val page = (p2 as Number).toInt()
                PageContainer.render(
                    ComposableLambdas.remember(
                        1025931246,
                        PagerPageLambda(page, payload as PagerState, 2),
                        composer
                    ),
                    composer,
                    6
                )
            }
        }
    }
}
