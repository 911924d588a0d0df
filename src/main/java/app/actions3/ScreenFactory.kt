/*
 * Builds the composable body of a navigation destination, picking one of two screens by the
 * variant fixed at construction. Each render resolves the current ViewModelStoreOwner and Koin
 * scope, gets the screen's view model through createViewModel, and passes it to the screen with
 * navigation callbacks built on the shared NavController. The untyped four-argument invoke is the
 * entry the composition calls; it casts its arguments and forwards to the typed composable invoke.
 * The profile variant also reads its id from the destination's path arguments and feeds it to the
 * view model as a parameter.
 */
package app.actions3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation.NavigationAction
import app.animation.SceneScope
import app.common.StaticAction
import app.di.CurrentKoinScope
import app.invite.flow.InviteFlowViewModel
import app.navigation2.NavController
import app.navigation2.SceneItem
import app.params.ViewModelParameters
import app.profile.actions.ProfileActionsViewModel
import app.profile5.ProfileViewModel
import app.route.ProfileDisplayScreen
import app.ui.screen.AttachmentScreen
import app.ui.screen.ProfileScreen
import app.profile.ui.ProfileScreens
import app.ui.screen.createViewModel
import app.ui.snackbar.SnackbarController
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner as CurrentViewModelStoreOwner
import kotlin.reflect.KClass

internal class  ScreenFactory : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Only the constructor sets this. The (invites, snackbar, navController) order gives 1, and
     * the (snackbar, navController, invites) order gives 0.
     */
    private val variant: Int
    private val invites: InviteFlowViewModel
    private val snackbarHostState: SnackbarController
    private val navController: NavController

    constructor(
        invites: InviteFlowViewModel,
        snackbarHostState: SnackbarController,
        navController: NavController
    ) {
        this.variant = 1
        this.invites = invites
        this.snackbarHostState = snackbarHostState
        this.navController = navController
    }

    /** The compiled form the route graph's ComposableLambdaImpl calls: scope, entry, composer, changed. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The third argument must be the Composer and the first two must be the scene scope and
        // entry, or a ClassCastException is thrown. The fourth argument is not read.
        B0.composeWith(p3 as androidx.compose.runtime.Composer) { this(p1 as SceneScope, p2 as SceneItem) }
        return Unit
    }

    @Composable
    operator fun invoke(scope: SceneScope, entry: SceneItem) {
        when (variant) {
            0 -> {
                val owner = CurrentViewModelStoreOwner.current
                // The view model is held in this owner's store, so the screen fails at once when
                // composed outside a view-model owner.
                if (owner == null) { throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner") }
                val creationExtras = ProfileScreens.defaultCreationExtras(owner)
                val koinScope = CurrentKoinScope.current
                // No parameters are passed, so the view model comes from the Koin scope and
                // creation extras alone.
                val koinViewModel = createViewModel(
                    ProfileActionsViewModel::class,
                    owner.viewModelStore,
                    creationExtras,
                    koinScope,
                    null
                )
                val actionsViewModel = koinViewModel as ProfileActionsViewModel
                // Each callback is remembered keyed on navController. Recomposition reuses the
                // same instances, and a new set is built only if the controller changes.
                AttachmentScreen(
                    actionsViewModel,
                    snackbarHostState,
                    remember(navController) { NavigationAction(navController, 20) },
                    invites,
                    remember(navController) { NavigationAction(navController, 21) },
                    remember(navController) { NavigationAction(navController, 22) },
                    remember(navController) { NavigationAction(navController, 23) },
                    remember(navController) { ApiRequestFunction(navController, 0) },
                    remember(navController) { RouteUrlFunction(navController, 0) },
                    remember(navController) { NavigationAction(navController, 24) },
                    remember(navController) { RouteUrlFunction(navController, 1) }
                )
            }
            else -> {
                val idKey = ProfileDisplayScreen.idKey
                // A missing path argument leaves id null rather than failing, and that null is
                // passed on to the view model parameters.
                val rawId = entry.pathMap[idKey]
                // The path argument is converted by the requested type, which is String here
                val id: String? = if (rawId == null) {
                    null
                } else {
                    val type: KClass<*> = String::class
                    val value: Any? = when (type) {
                        Int::class -> rawId.toIntOrNull()
                        Long::class -> rawId.toLongOrNull()
                        String::class -> rawId
                        Boolean::class -> rawId.toBooleanStrictOrNull()
                        Float::class -> rawId.toFloatOrNull()
                        Double::class -> rawId.toDoubleOrNull()
                        else -> throw NotImplementedError()
                    }
                    // With String as the type, value is rawId itself, so an id of "42" stays "42".
                    value as String
                }
                // Keyed on id, so a new parameters object reaches createViewModel only when the
                // path id differs between compositions.
                val parameters = remember(id) { ViewModelParameters(id, 14) }
                val owner = CurrentViewModelStoreOwner.current
                if (owner == null) { throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner") }
                val creationExtras = ProfileScreens.defaultCreationExtras(owner)
                val koinScope = CurrentKoinScope.current
                val koinViewModel = createViewModel(
                    ProfileViewModel::class,
                    owner.viewModelStore,
                    creationExtras,
                    koinScope,
                    parameters
                )
                val profileViewModel = koinViewModel as ProfileViewModel
                // The profile screen gets its own set of callbacks. ApiRequestFunction variant 1
                // opens the image preview and variant 2 opens the chat. RouteUrlFunction variant 8
                // opens a chat by user id.
                ProfileScreen(
                    profileViewModel,
                    invites,
                    snackbarHostState,
                    remember(navController) { RouteAction(navController, 18) },
                    remember(navController) { ApiRequestFunction(navController, 1) },
                    remember { StaticAction(14) },
                    remember(navController) { RouteUrlFunction(navController, 8) },
                    remember(navController) { ApiRequestFunction(navController, 2) },
                    remember(navController) { RouteAction(navController, 19) }
                )
            }
        }
    }

    constructor(
        snackbarHostState: SnackbarController,
        navController: NavController,
        invites: InviteFlowViewModel
    ) {
        this.variant = 0
        this.snackbarHostState = snackbarHostState
        this.navController = navController
        this.invites = invites
    }
}
