package app.ui.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import app.navhost.NavBuilder
import app.navigation.scenes.SceneSpec
import app.navigation.transitions.TransitionConfig
import app.navigation2.NavController
import app.navigation2.NavOptions
import app.navigation2.SceneItem

/**
 * The navigator's host: builds the route graph once with [builder] and hands it to the back stack,
 * so every route opened from then on finds its scene; starts the navigator at the route asked for
 * before the start, else at [startDestination]; then draws the entry on top. Forward navigation
 * animates with the new scene's transitions, a pop with the popped scene's, each falling back to
 * [transitions]. The saved state of an entry is dropped once it leaves the stack.
 */
@Composable
fun AppNavHost(
    navigator: NavController,
    startDestination: String,
    modifier: Modifier?,
    transitions: TransitionConfig,
    builder: (NavBuilder) -> Any?,
) {
    remember(navigator, builder) {
        val graph = NavBuilder()
        builder(graph)
        navigator.backStack.graph = graph
        graph
    }
    DisposableEffect(navigator) {
        if (!navigator.started) {
            val pendingRoute = navigator.route
            navigator.started = true
            navigator.navigate(pendingRoute ?: startDestination, NavOptions())
        }
        onDispose { }
    }
    val stateHolder = rememberSaveableStateHolder()
    val entries by navigator.backStack.stack.collectAsState()
    val shown = remember(stateHolder) { HashSet<Long>() }
    DisposableEffect(entries) {
        val ids = entries.mapTo(HashSet()) { it.id }
        for (id in shown) {
            if (id !in ids) {
                stateHolder.removeState(id)
            }
        }
        shown.retainAll(ids)
        shown.addAll(ids)
        onDispose { }
    }
    AnimatedContent(
        targetState = entries.lastOrNull(),
        modifier = modifier ?: Modifier,
        transitionSpec = {
            val initial = initialState
            if (initial == null || navigator.backStack.stack.value.contains(initial)) {
                val config = (targetState?.destination as? SceneSpec)?.transitions ?: transitions
                ContentTransform(config.enterTransition, config.exitTransition, config.zIndex, null)
            } else {
                val config = (initial.destination as? SceneSpec)?.transitions ?: transitions
                ContentTransform(config.popEnterTransition, config.popExitTransition, config.popZIndex, null)
            }
        },
        contentKey = { it?.id },
        label = "entry",
    ) { entry: SceneItem? ->
        if (entry != null) {
            AppUiHelpers.EntryContent(this, stateHolder, entry)
        }
    }
}
