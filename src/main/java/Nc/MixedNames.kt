package Nc

import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import B0.composeWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Foundation's Image in compiled form (explicit Composer, $changed and $default masks). */
object b_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); bits 3..6 of [default] take the defaults. */
    @JvmStatic
    fun e(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) {
        composeWith(composer) {
            Image(
                painter, contentDescription,
                if (default and 4 != 0 || modifier == null) Modifier else modifier,
                if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (default and 32 != 0) DefaultAlpha else alpha,
                if (default and 64 != 0) null else colorFilter
            )
        }
    }

    /** Image(painter, contentDescription, modifier, colorFilter = colorFilter) with the other parameters at their defaults. */
    @JvmStatic
    fun f(painter: Painter, contentDescription: String?, modifier: Modifier?, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int) {
        composeWith(composer) {
            Image(painter, contentDescription, modifier ?: Modifier, colorFilter = colorFilter)
        }
    }

    /**
     * The carousel's page indicator (ads.PagerIndicator) in compiled form: the dots at the bottom
     * of a box of the banner's [aspectRatio], so they sit on the banner's lower edge.
     */
    @JvmStatic
    fun h(aspectRatio: Float, pageCount: Int, pagerState: androidx.compose.foundation.pager.PagerState, composer: Composer, changed: Int) {
        composeWith(composer) {
            androidx.compose.foundation.layout.Box(
                Modifier.aspectRatio(aspectRatio),
                contentAlignment = Alignment.BottomCenter
            ) {
                ads.PagerIndicator(Modifier, pageCount, pagerState)
            }
        }
    }

    /** Compottie's rememberLottieComposition for a ready [spec] (the spec is its key). */
    @JvmStatic
    fun I(
        spec: io.github.alexzhirkevich.compottie.LottieCompositionSpec, composer: Composer, changed: Int
    ): androidx.compose.runtime.State<io.github.alexzhirkevich.compottie.LottieComposition?> {
        var result: androidx.compose.runtime.State<io.github.alexzhirkevich.compottie.LottieComposition?>? = null
        composeWith(composer) { result = io.github.alexzhirkevich.compottie.rememberLottieComposition(spec) { spec } }
        return result!!
    }

    /** Compottie's rememberLottieComposition(keys, spec) with the spec's suspend loader in compiled form. */
    @JvmStatic
    fun J(
        keys: Array<Any?>, spec: Function1<*, *>, composer: Composer
    ): androidx.compose.runtime.State<io.github.alexzhirkevich.compottie.LottieComposition?> {
        var result: androidx.compose.runtime.State<io.github.alexzhirkevich.compottie.LottieComposition?>? = null
        @Suppress("UNCHECKED_CAST")
        val loader = spec as suspend () -> io.github.alexzhirkevich.compottie.LottieCompositionSpec
        composeWith(composer) { result = io.github.alexzhirkevich.compottie.rememberLottieComposition(*keys, spec = loader) }
        return result!!
    }

    /** An app composable in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
    @JvmStatic
    fun O(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium) }

    /** An app composable in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
    @JvmStatic
    fun z(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium) }

    /** An app composable in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
    @JvmStatic
    fun E(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium) }
}
