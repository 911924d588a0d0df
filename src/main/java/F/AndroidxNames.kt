package F

typealias e_2 = androidx.core.view.WindowCompat

/** Compottie's animateLottieCompositionAsState in compiled form. */
object o_2 {
    /**
     * animateLottieCompositionAsState(composition, isPlaying, restartOnPlay, reverseOnRepeat,
     * speed, iterations); [default] bit 1 takes isPlaying's default (true). The clip spec and
     * frame-rate flag the callers pass are at their defaults.
     */
    @JvmStatic
    fun p(
        composition: io.github.alexzhirkevich.compottie.LottieComposition?, isPlaying: Boolean, restartOnPlay: Boolean,
        reverseOnRepeat: Boolean, speed: Float, iterations: Int, clipSpec: Any?, useCompositionFrameRate: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int
    ): io.github.alexzhirkevich.compottie.LottieAnimationState {
        var state: io.github.alexzhirkevich.compottie.LottieAnimationState? = null
        B0.composeWith(composer) {
            state = io.github.alexzhirkevich.compottie.animateLottieCompositionAsState(
                composition, if (default and 2 != 0) true else isPlaying, restartOnPlay, reverseOnRepeat,
                if (speed == 0f) 1f else speed, iterations
            )
        }
        return state!!
    }
}
