package action

import emptystate.loadEmptyListAnimation
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The loader ChatActionLambdas' looping animation is remembered with, as a compiled suspend
 * lambda: the app's one bundled animation (files/anim_empty_list.json, as emptystate loads it).
 * [kind] is the compiled lambda's own number; nothing reads it.
 */
class AnimationLoader(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function1<Continuation<LottieCompositionSpec>, Any?> {
    override fun invoke(continuation: Continuation<LottieCompositionSpec>): Any? =
        suspend { loadEmptyListAnimation() }.startCoroutineUninterceptedOrReturn(continuation)
}
