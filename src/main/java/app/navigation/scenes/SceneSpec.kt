package app.navigation.scenes

import androidx.compose.runtime.internal.ComposableLambda
import app.navhost.NavDestination
import app.navigation.transitions.TransitionConfig

/**
 * A full-screen destination of the route graph: its route, the transitions the host uses when it
 * opens or leaves (the host's own when null), and what draws it (scope, entry, composer, changed).
 */
class SceneSpec(
    route: String,
    val transitions: TransitionConfig?,
    val content: ComposableLambda,
) : NavDestination(route)
