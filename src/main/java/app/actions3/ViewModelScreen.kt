/*
 * Supplies the body of a destination that shows Page for a ProfileViewModel, created with no
 * parameters from the current view-model owner and Koin scope. The untyped invoke is the
 * composition's entry and forwards to the typed one.
 */
package app.actions3

import androidx.compose.runtime.Composable
import app.animation.SceneScope
import app.di.CurrentKoinScope
import app.navigation2.SceneItem
import app.profile4.ProfileViewModel
import app.ui.screen.Page
import app.profile.ui.ProfileScreens
import app.ui.screen.createViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner as CurrentViewModelStoreOwner

internal object ViewModelScreen : (Any?, Any?, Any?, Any?) -> Any? {

    /** The compiled form SharedSettings.content's ComposableLambdaImpl calls: scope, entry, composer, changed. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        B0.composeWith(p3 as androidx.compose.runtime.Composer) { this(p1 as SceneScope, p2 as SceneItem) }
        return Unit
    }

    @Composable
    operator fun invoke(scope: SceneScope, entry: SceneItem) {
        val owner = CurrentViewModelStoreOwner.current
        // Without an owner there is no store to hold the view model, so composing this outside one
        // throws.
        if (owner == null) { throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner") }
        val creationExtras = ProfileScreens.defaultCreationExtras(owner)
        val koinScope = CurrentKoinScope.current
        val koinViewModel = createViewModel(
            ProfileViewModel::class,
            owner.viewModelStore,
            creationExtras,
            koinScope,
            null
        )
        Page(
            koinViewModel as ProfileViewModel
        )
    }
}
