// Stand-in for Compottie (Lottie for Compose, io.github.alexzhirkevich:compottie), which the
// registry doesn't serve: the members the app calls only. It parses nothing; a composition keeps
// its JSON text and the painter draws nothing (an empty placeholder of unspecified size).
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

object Compottie {
    const val IterateForever: Int = Int.MAX_VALUE
}

class LottieComposition internal constructor(val json: String)

interface LottieCompositionSpec {
    suspend fun load(): LottieComposition

    companion object
}

class JsonStringLottieCompositionSpec(private val jsonString: String) : LottieCompositionSpec {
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

private object PlaceholderPainter : Painter() {
    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {}
}
