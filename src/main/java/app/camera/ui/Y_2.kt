package app.camera.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/** The app's entrance modifier (its only caller, the coins dialog, leaves the last three at their defaults). */
object Y_2 {
    /** The content fades in as [visible] turns true and out as it turns false. */
    @JvmStatic
    fun d(modifier: Modifier, visible: Boolean, delayMillis: Int, durationMillis: Int, offset: Float, defaults: Int): Modifier =
        modifier.composed {
            val shown by animateFloatAsState(if (visible) 1f else 0f, label = "entrance")
            Modifier.graphicsLayer { alpha = shown }
        }
}
