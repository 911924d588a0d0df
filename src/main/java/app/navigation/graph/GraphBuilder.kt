package app.navigation.graph

import androidx.compose.material3.SnackbarHostState
import app.actions3.NavigationViewModel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.RouteGraph
import app.composables.ComposableContent
import app.navigation.scenes.HomeDeckScene
import app.route.HomeScreen
import app.navigation2.NavController

/**
 * The scaffold's graph builder: the route graph over the captures it registers its scenes with,
 * and the home deck (HomeScreen), which the route graph registers no scene for.
 */
fun graphBuilder(
    navigator: NavController,
    inviteFlowViewModel: InviteFlowViewModel,
    navigationViewModel: NavigationViewModel,
    snackbarHostState: SnackbarHostState,
): (NavBuilder) -> Any? = { builder ->
    RouteGraph(inviteFlowViewModel, navigationViewModel, navigator, snackbarHostState)(builder)
    NavBuilder.destination(builder, HomeScreen.route, null, ComposableContent(-1100528217, HomeDeckScene(navigator), true))
}
