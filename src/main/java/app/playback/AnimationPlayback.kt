package app.playback

import androidx.compose.runtime.Composer
import io.github.alexzhirkevich.compottie.LottieAnimationState
import io.github.alexzhirkevich.compottie.LottieComposition

/** Compottie's animateLottieCompositionAsState in compiled form, as [F.o_2.p]. */
object AnimationPlayback {
    @JvmStatic
    fun animate(
        composition: LottieComposition?, isPlaying: Boolean, restartOnPlay: Boolean, reverseOnRepeat: Boolean,
        speed: Float, iterations: Int, clipSpec: Any?, useCompositionFrameRate: Boolean,
        composer: Composer, changed: Int, default: Int
    ): LottieAnimationState = F.o_2.p(
        composition, isPlaying, restartOnPlay, reverseOnRepeat, speed, iterations, clipSpec, useCompositionFrameRate,
        composer, changed, default
    )
}
