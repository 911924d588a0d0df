package app.animationview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import io.github.alexzhirkevich.compottie.LottieComposition

/** Compottie's LottieAnimation in compiled form, as [G.f_2.e]. */
object AnimationView {
    @JvmStatic
    fun render(
        composition: LottieComposition?, progress: () -> Any?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, clip: Boolean, composer: Composer, changed: Int, default: Int
    ) = G.f_2.e(composition, { (progress() as Number).toFloat() }, modifier, alignment, contentScale, clip, composer, changed, default)
}
