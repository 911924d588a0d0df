package app.navigation.graph

import androidx.compose.material3.SnackbarHostState
import app.actions3.NavigationViewModel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.RouteGraph
import app.navigation2.NavController

/** The scaffold's graph builder: the route graph over the captures it registers its scenes with. */
fun graphBuilder(
    navigator: NavController,
    inviteFlowViewModel: InviteFlowViewModel,
    navigationViewModel: NavigationViewModel,
    snackbarHostState: SnackbarHostState,
): (NavBuilder) -> Any? = RouteGraph(inviteFlowViewModel, navigationViewModel, navigator, snackbarHostState)
