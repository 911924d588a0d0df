package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** androidx.compose.ui.layout.OnRemeasuredModifierKt */
object a_2 {
    /** Modifier.onSizeChanged: [onSizeChanged] gets each new IntSize of the layout. */
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier =
        modifier.onSizeChanged { size -> onSizeChanged(size) }
}
