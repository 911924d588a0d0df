package app.transitions

import app.navigation.transitions.TransitionConfig
import app.navigation.transitions.defaultTransitions

/** The route graph's source of a scene's transitions: the default ones, made anew for each scene. */
object ChannelFactory {
    @JvmStatic
    fun create(): TransitionConfig = defaultTransitions()
}

/** The host's transitions as NavHostContent names them. */
typealias TransitionConfig = app.navigation.transitions.TransitionConfig
