package app.ui.common

import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import app.navhost.NavBuilder
import app.navigation.transitions.TransitionConfig
import app.navigation2.NavController
import app.navigation2.NavHostContent
import app.navigation2.NavOptions
import app.navigation2.SceneItem
import kotlin.coroutines.cancellation.CancellationException

/**
 * The navigator's host: builds the route graph once with [builder] and hands it to the back stack,
 * so every route opened from then on finds its scene; starts the navigator at the route asked for
 * before the start, else at [startDestination]; then draws the entry on top through NavHostContent.
 * Forward navigation animates with the new scene's transitions, a pop with the popped scene's, each
 * falling back to [transitions]. The saved state of an entry is dropped once it leaves the stack.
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
    // The first commit's host content (NavHostContent 0) draws the entry on top; the entry below
    // is the one the back key (or gesture) seeks to. Nothing in the code shows an overlay entry.
    val entryState = remember { mutableStateOf<SceneItem?>(null) }.apply { value = entries.lastOrNull() }
    val previousEntryState = remember { mutableStateOf<SceneItem?>(null) }.apply { value = entries.getOrNull(entries.size - 2) }
    val backInProgress = remember { mutableStateOf(false) }
    val targetEntryState = remember { mutableStateOf<SceneItem?>(null) }
    val overlayEntryState = remember { mutableStateOf<SceneItem?>(null) }
    val progress = remember { mutableFloatStateOf(0f) }
    // On a scene above the first, back starts the seek (backInProgress), follows the gesture's
    // progress and ends at 1, where NavHostContent's NavBackStackEffect runs the transition to the
    // entry below and pops the navigator; a cancelled gesture seeks back (-1). Registered before the
    // scenes' own back handlers, which take it first while enabled. On the first scene the activity
    // leaves the app.
    PredictiveBackHandler(entries.size > 1) { events ->
        try {
            backInProgress.value = true
            events.collect { progress.floatValue = it.progress }
            progress.floatValue = 1f
        } catch (e: CancellationException) {
            progress.floatValue = -1f
            throw e
        }
    }
    Box(modifier ?: Modifier) {
        NavHostContent(entryState, previousEntryState, navigator, transitions, progress, backInProgress, targetEntryState, stateHolder, overlayEntryState)
            .invoke(this, currentComposer, 0)
    }
}
