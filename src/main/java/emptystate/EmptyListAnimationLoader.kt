/*
 * Reads the empty-list animation JSON from the generated Compose resources, decodes the bytes to a
 * string and wraps it as a Lottie composition spec.
 */
package emptystate

import io.github.alexzhirkevich.compottie.JsonString
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal suspend fun loadEmptyListAnimation(): LottieCompositionSpec =
  LottieCompositionSpec.JsonString(readResourceBytes("composeResources/quavovo.shared.generated.resources/files/anim_empty_list.json").decodeToString())
