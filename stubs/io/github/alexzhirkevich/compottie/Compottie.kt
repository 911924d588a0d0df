// Stand-in for Compottie (Lottie for Compose, io.github.alexzhirkevich:compottie), which the
// registry doesn't serve: the members the app calls only. It parses nothing; a composition keeps
// its JSON text and the painter draws nothing (an empty placeholder of unspecified size).
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.Image
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object Compottie {
    const val IterateForever: Int = Int.MAX_VALUE
}

class LottieComposition internal constructor(val json: String)

interface LottieCompositionSpec {
    suspend fun load(): LottieComposition

    companion object
}

/** A spec of the same JSON text is the same spec, so a composition keyed on it is loaded once. */
data class JsonStringLottieCompositionSpec(private val jsonString: String) : LottieCompositionSpec {
    override suspend fun load() = LottieComposition(jsonString)
}

fun LottieCompositionSpec.Companion.JsonString(jsonString: String): LottieCompositionSpec =
    JsonStringLottieCompositionSpec(jsonString)

@Composable
fun rememberLottieComposition(
    vararg keys: Any?,
    spec: suspend () -> LottieCompositionSpec,
): State<LottieComposition?> {
    val result = remember(*keys) { mutableStateOf<LottieComposition?>(null) }
    LaunchedEffect(*keys) { result.value = spec().load() }
    return result
}

@Composable
fun rememberLottiePainter(
    composition: LottieComposition?,
    iterations: Int = 1,
): Painter = remember(composition) { PlaceholderPainter }

/** The painter of [composition] at [progress]: the stand-in's, which draws nothing. */
@Composable
fun rememberLottiePainter(
    composition: LottieComposition?,
    progress: () -> Float,
): Painter = remember(composition) { PlaceholderPainter }

private object PlaceholderPainter : Painter() {
    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {}
}

/** The progress of a composition's animation (0 to 1); the stand-in plays nothing and stays at 0. */
interface LottieAnimationState : State<Float> {
    val progress: Float
}

private class IdleAnimationState : LottieAnimationState {
    private val state = mutableFloatStateOf(0f)
    override val value: Float get() = state.floatValue
    override val progress: Float get() = value
}

@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    reverseOnRepeat: Boolean = false,
    speed: Float = 1f,
    iterations: Int = 1,
): LottieAnimationState = remember(composition) { IdleAnimationState() }

/** Draws [composition] at [progress]: the stand-in's painter, which draws nothing. */
@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    clipToCompositionBounds: Boolean = true,
) {
    Image(rememberLottiePainter(composition), null, modifier, alignment, contentScale)
}
