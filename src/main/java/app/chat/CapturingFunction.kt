package app.chat

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.State
import app.navigation.scenes.SceneSpec
import app.navigation.transitions.TransitionConfig
import app.navigation2.NavController
import app.navigation2.SceneItem

/**
 * The nav host's content transform (kind 21): forward navigation animates with the new entry's
 * scene transitions, a pop (the leaving entry no longer on the stack) or a back gesture being
 * seeked with the leaving entry's pop transitions, each falling back to [transitions].
 */
class CapturingFunction(
    private val transitions: TransitionConfig,
    private val controller: NavController,
    private val seeking: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scopeValue: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val scope = scopeValue as AnimatedContentTransitionScope<Any?>
        val initial = scope.initialState as SceneItem?
        val target = scope.targetState as SceneItem?
        val pop = seeking.value || (initial != null && !controller.backStack.stack.value.contains(initial))
        return if (!pop) {
            val config = (target?.destination as? SceneSpec)?.transitions ?: transitions
            ContentTransform(config.enterTransition, config.exitTransition, config.zIndex, null)
        } else {
            val config = (initial?.destination as? SceneSpec)?.transitions ?: transitions
            ContentTransform(config.popEnterTransition, config.popExitTransition, config.popZIndex, null)
        }
    }
}
