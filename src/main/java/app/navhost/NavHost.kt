package app.navhost

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import app.navigation2.NavController
import app.navigation2.SceneItem
import app.ui.common.AppUiHelpers

/**
 * The navigator's host: builds the route graph once with [builder] and hands it to the back
 * stack, so every route opened from then on finds its destination, then draws the entry on top,
 * animating from one entry to the next. The saved state of an entry is dropped once it leaves the
 * stack.
 */
@Composable
fun NavHost(navController: NavController, builder: (NavBuilder) -> Any?) {
    remember(navController, builder) {
        val graph = NavBuilder()
        builder(graph)
        navController.backStack.graph = graph
        graph
    }
    val stateHolder = rememberSaveableStateHolder()
    val entries by navController.backStack.stack.collectAsState()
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
    AnimatedContent(targetState = entries.lastOrNull(), contentKey = { it?.id }, label = "entry") { entry: SceneItem? ->
        if (entry != null) {
            AppUiHelpers.EntryContent(this, stateHolder, entry)
        }
    }
}
