package app.motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/** The node's composite key hash update in compiled form. */
typealias NodeHashes = app.update.ComposeNodeUpdater

/** androidx.compose.animation.EnterExitTransitionKt: the vertical slides in compiled form. */
object Transitions {
    /** slideInVertically(initialOffsetY = [offset]) with the default animation spec. */
    @JvmStatic
    fun enter(offset: (Any?) -> Any?): EnterTransition = slideInVertically { (offset(it) as Number).toInt() }

    /** slideOutVertically(targetOffsetY = [offset]); bit 0 of [default] leaves the animation spec at its default. */
    @JvmStatic
    fun exit(default: Int, offset: (Any?) -> Any?): ExitTransition = slideOutVertically { (offset(it) as Number).toInt() }
}
