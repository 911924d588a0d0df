/*
 * Renders one of three screens, chosen by kind, each backed by a view model resolved through Koin.
 * Every branch resolves its view model against the store of the ViewModelStoreOwner in the
 * composition. It then remembers NavigateAction or NavigateEvent callbacks keyed on route and
 * hands the view model, state and callbacks to the screen. Of the four invoke arguments, only the
 * third is read.
 */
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
 * route keys every remembered callback, while state is passed to the screen as is.
 */
class ViewModelScene(
    val state: x0.v2_2,
    val route: pc.y_2,
    val kind: Int,
) : yb.j_2 {

    override fun invoke(
        requirePreviousScene: Any?,
        peekScopeId: Any?,
        pushScope: Any?,
        dropPreviousScene: Any?,
    ): Any? {
        // pushScope must be the composer, or the cast throws ClassCastException.
        val composer = pushScope as B0.r_2
        when (kind) {
            0 -> {
                composer.startReplaceGroup(-924953623)
                // Throws IllegalStateException when no ViewModelStoreOwner is present in the
                // composition.
                val viewStore = I2.a_2.a(composer)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                val extras = defaultExtras(viewStore)
                val scope = Vc.a_2.a(composer)
                // The view model lives in the owner's store, so later compositions using the same
                // owner get the same instance.
                val resolved = resolveViewModel(PhotoUploadViewModel::class, viewStore.viewModelStore, null, extras, null, scope, null)
                composer.endReplaceGroup()
                val viewModel = resolved as PhotoUploadViewModel
                composer.startReplaceGroup(5004770)
                // The callback is rebuilt only when route is a different instance from last time
                // or the slot still holds B0.k.a. Otherwise the remembered object is reused,
                // giving the screen a stable callback.
                val changed = composer.changedInstance(route)
                var onBack = composer.rememberedValue()
                if (changed || onBack === B0.k.a) {
                    onBack = NavigateAction(route, 3)
                    composer.updateRememberedValue(onBack)
                }
                val backAction = onBack as yb.a_2
                composer.endReplaceGroup()
                ProfileScreens.GoBackTopBarHolder(viewModel, state, backAction, composer, 48)
                return Unit
            }
            1 -> {
                composer.startReplaceGroup(-924953623)
                val owner = I2.a_2.a(composer)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                val extras = defaultExtras(owner)
                val scope = Vc.a_2.a(composer)
                // As in kind 0, the UndoViewModel comes from the owner's store and is shared
                // across recompositions with that owner.
                val resolved = resolveViewModel(UndoViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
                composer.endReplaceGroup()
                val viewModel = resolved as UndoViewModel
                composer.startReplaceGroup(5004770)
                val changed = composer.changedInstance(route)
                var onBack = composer.rememberedValue()
                val empty = B0.k.a
                if (changed || onBack === empty) {
                    onBack = NavigateAction(route, 11)
                    composer.updateRememberedValue(onBack)
                }
                val backAction = onBack as yb.a_2
                // The second remembered slot follows the first. Its rebuild flag comes from
                // ComposeOutline.endRestartChanged instead of changedInstance. The slots must be
                // read in this order on every composition, or each would receive the other's
                // value.
                val eventChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var onEvent = composer.rememberedValue()
                if (eventChanged || onEvent === empty) {
                    onEvent = NavigateEvent(route, 6)
                    composer.updateRememberedValue(onEvent)
                }
                // This callback is cast to yb.f_2, a different function type from the yb.a_2 back
                // action.
                val eventAction = onEvent as yb.f_2
                composer.endReplaceGroup()
                ActivePage.showDialog(viewModel, state, backAction, eventAction, composer, 48)
                return Unit
            }
            else -> {
                composer.startReplaceGroup(-924953623)
                val viewModelOwner = I2.a_2.a(composer)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                val extras = defaultExtras(viewModelOwner)
                val scope = Vc.a_2.a(composer)
                // The PurchaseViewModel is taken from the same owner's store, so it persists
                // across recompositions.
                val resolved = resolveViewModel(PurchaseViewModel::class, viewModelOwner.viewModelStore, null, extras, null, scope, null)
                composer.endReplaceGroup()
                val viewModel = resolved as PurchaseViewModel
                composer.startReplaceGroup(5004770)
                val changed = composer.changedInstance(route)
                var first = composer.rememberedValue()
                val empty = B0.k.a
                if (changed || first === empty) {
                    first = NavigateAction(route, 21)
                    composer.updateRememberedValue(first)
                }
                val firstAction = first as yb.a_2
                // Callbacks two to five repeat the same remember pattern with NavigateAction codes
                // 22 to 25, each reading the next slot in turn.
                val secondChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var second = composer.rememberedValue()
                if (secondChanged || second === empty) {
                    second = NavigateAction(route, 22)
                    composer.updateRememberedValue(second)
                }
                val secondAction = second as yb.a_2
                val thirdChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var third = composer.rememberedValue()
                if (thirdChanged || third === empty) {
                    third = NavigateAction(route, 23)
                    composer.updateRememberedValue(third)
                }
                val thirdAction = third as yb.a_2
                val fourthChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var fourth = composer.rememberedValue()
                if (fourthChanged || fourth === empty) {
                    fourth = NavigateAction(route, 24)
                    composer.updateRememberedValue(fourth)
                }
                val fourthAction = fourth as yb.a_2
                val fifthChanged = ComposeOutline.endRestartChanged(composer, false, 5004770, route)
                var fifth = composer.rememberedValue()
                if (fifthChanged || fifth === empty) {
                    fifth = NavigateAction(route, 25)
                    composer.updateRememberedValue(fifth)
                }
                val fifthAction = fifth as yb.a_2
                composer.endReplaceGroup()
                // The five callbacks are passed in the order they were remembered, codes 21
                // through 25.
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
