package app.actions3

import outline.ComposeOutline
import app.ui.screen.ActivePage
import app.profile.photo.PhotoUploadViewModel
import app.purchase.PurchaseViewModel
import app.profile.ui.ProfileScreens
import screens.PurchaseScreens
import activity.state.UndoViewModel
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Renders one of three screens chosen by kind: 0 is photo upload, 1 is the undo dialog, and any
 * other value is the purchase screen. Each branch gets its view model from the current
 * ViewModelStoreOwner and builds its callbacks from route.
 */
class ViewModelScene(
    val state: x0.v2_2,
    val route: pc.y_2,
    val kind: Int,
) : yb.j_2 {

    override fun d(
        requirePreviousScene: Any?,
        peekScopeId: Any?,
        pushScope: Any?,
        dropPreviousScene: Any?,
    ): Any? {
        // pushScope is cast without a check, so any other type throws ClassCastException.
        val composer = pushScope as B0.r_2
        when (kind) {
            0 -> {
                composer.Y(-924953623)
                // Throws when no ViewModelStoreOwner is present, so this scene must be composed
                // beneath one.
                val viewStore = I2.a_2.a(composer)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                val extras = defaultExtras(viewStore)
                val scope = Vc.a_2.a(composer)
                val resolved = resolveViewModel(PhotoUploadViewModel::class, viewStore.viewModelStore, null, extras, null, scope, null)
                composer.p(false)
                val viewModel = resolved as PhotoUploadViewModel
                composer.Y(5004770)
                val changed = composer.i(route)
                var onBack = composer.M()
                // The back action is rebuilt only when route changed or the stored value is
                // B0.k.a. Otherwise the stored instance is reused, so the screen gets the same
                // object across recompositions.
                if (changed || onBack === B0.k.a) {
                    // Each callback pairs route with its own fixed tag: 3 here, 11 and 6 for the
                    // undo dialog, 21 to 25 for purchase. Swapping tags swaps what the screen's
                    // callbacks do.
                    onBack = NavigateAction(route, 3)
                    composer.j0(onBack)
                }
                val backAction = onBack as yb.a_2
                composer.p(false)
                ProfileScreens.GoBackTopBarHolder(viewModel, state, backAction, composer, 48)
                return Unit
            }
            1 -> {
                composer.Y(-924953623)
                val owner = I2.a_2.a(composer)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                val extras = defaultExtras(owner)
                val scope = Vc.a_2.a(composer)
                val resolved = resolveViewModel(UndoViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
                composer.p(false)
                val viewModel = resolved as UndoViewModel
                composer.Y(5004770)
                val changed = composer.i(route)
                var onBack = composer.M()
                val empty = B0.k.a
                if (changed || onBack === empty) {
                    onBack = NavigateAction(route, 11)
                    composer.j0(onBack)
                }
                val backAction = onBack as yb.a_2
                // Uses the same reuse rule as the back action. This one is a NavigateEvent because
                // showDialog takes a yb.f_2 in this position.
                val eventChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var onEvent = composer.M()
                if (eventChanged || onEvent === empty) {
                    onEvent = NavigateEvent(route, 6)
                    composer.j0(onEvent)
                }
                val eventAction = onEvent as yb.f_2
                composer.p(false)
                ActivePage.showDialog(viewModel, state, backAction, eventAction, composer, 48)
                return Unit
            }
            else -> {
                composer.Y(-924953623)
                val viewModelOwner = I2.a_2.a(composer)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                val extras = defaultExtras(viewModelOwner)
                val scope = Vc.a_2.a(composer)
                val resolved = resolveViewModel(PurchaseViewModel::class, viewModelOwner.viewModelStore, null, extras, null, scope, null)
                composer.p(false)
                val viewModel = resolved as PurchaseViewModel
                composer.Y(5004770)
                val changed = composer.i(route)
                var first = composer.M()
                val empty = B0.k.a
                // Five callbacks are built the same way, with tags 21 to 25 in the order
                // ScreenContent takes them. The order of these blocks must match that argument
                // order.
                if (changed || first === empty) {
                    first = NavigateAction(route, 21)
                    composer.j0(first)
                }
                val firstAction = first as yb.a_2
                val secondChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var second = composer.M()
                if (secondChanged || second === empty) {
                    second = NavigateAction(route, 22)
                    composer.j0(second)
                }
                val secondAction = second as yb.a_2
                val thirdChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var third = composer.M()
                if (thirdChanged || third === empty) {
                    third = NavigateAction(route, 23)
                    composer.j0(third)
                }
                val thirdAction = third as yb.a_2
                val fourthChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var fourth = composer.M()
                if (fourthChanged || fourth === empty) {
                    fourth = NavigateAction(route, 24)
                    composer.j0(fourth)
                }
                val fourthAction = fourth as yb.a_2
                val fifthChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var fifth = composer.M()
                if (fifthChanged || fifth === empty) {
                    fifth = NavigateAction(route, 25)
                    composer.j0(fifth)
                }
                val fifthAction = fifth as yb.a_2
                composer.p(false)
                PurchaseScreens.ScreenContent(
                    viewModel,
                    state,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction,
                    fifthAction,
                    composer,
                    48,
                )
                return Unit
            }
        }
    }
}
