package backend

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlin.coroutines.cancellation.CancellationException

/** Infinite animations end at once, as a compose test rule has them. */
private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
        throw CancellationException("Infinite animations are disabled on tests")
}

@OptIn(InternalComposeUiApi::class)
private val recomposerWithoutInfiniteAnimations = WindowRecomposerFactory { view ->
    view.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations)
}

/**
 * Activities built plainly (Robolectric.buildActivity) compose with Compose's own window recomposer,
 * given the infinite-animation policy a compose test rule gives its compositions. Without it an
 * infinite animation (the start scene's progress indicator) asks Robolectric's unpaused Choreographer
 * for frame after frame, each advancing the clock, and the looper's idling (setup(), idleFor) never
 * ends. Set once for the test process; a compose rule sets its own factory while it runs and puts
 * this one back after. Plain-activity tests call it before building the activity.
 */
@OptIn(InternalComposeUiApi::class)
fun withoutInfiniteAnimations() {
    WindowRecomposerPolicy.compareAndSetFactory(WindowRecomposerFactory.LifecycleAware, recomposerWithoutInfiniteAnimations)
}
