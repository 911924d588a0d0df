package app.animation

import androidx.compose.runtime.State
import io.github.alexzhirkevich.compottie.JsonString
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.LottieCompositionSpec

/** Compottie's remembered composition (rememberLottieComposition's result). */
typealias CompositionResult = State<LottieComposition?>

/** Compottie's LottieCompositionSpec.JsonString(json). */
fun JsonSpec(json: String): LottieCompositionSpec = LottieCompositionSpec.JsonString(json)
