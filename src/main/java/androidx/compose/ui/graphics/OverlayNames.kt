@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** androidx.compose.ui.graphics.GraphicsLayerModifierKt */
object a_2 {
    /**
     * graphicsLayer$default: bit n of [mask] leaves parameter n at its default (0 scaleX, 1 scaleY,
     * 2 alpha, 3 translationX, 4 translationY, 11 shape, 12 clip, 16 compositingStrategy); the
     * parameters the call leaves out keep theirs.
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shape: Shape?,
        clip: Boolean,
        compositingStrategy: Int,
        mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
        shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 0x1000 != 0) false else clip,
        compositingStrategy = if (mask and 0x10000 != 0) CompositingStrategy.Auto else CompositingStrategy(compositingStrategy),
    )
}
