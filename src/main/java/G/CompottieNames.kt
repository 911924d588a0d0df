package G

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import io.github.alexzhirkevich.compottie.LottieAnimation
import io.github.alexzhirkevich.compottie.LottieComposition

/** Compottie's LottieAnimation in compiled form. */
object f_2 {
    /** LottieAnimation(composition, progress, modifier, alignment, contentScale, clip); [default] bits 3..5 take the defaults. */
    @JvmStatic
    fun e(
        composition: LottieComposition?, progress: () -> Float, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, clip: Boolean, composer: Composer, changed: Int, default: Int
    ) {
        B0.composeWith(composer) {
            LottieAnimation(
                composition, progress, modifier ?: Modifier,
                if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (default and 32 != 0) true else clip
            )
        }
    }
}
