package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** androidx.compose.ui.layout.OnRemeasuredModifierKt */
object a_2 {
    /** Modifier.onSizeChanged: [onSizeChanged] gets each new IntSize of the layout. */
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier =
        modifier.onSizeChanged { size -> onSizeChanged(size) }

    /**
     * Modifier.onGloballyPositioned, for the callers whose callback takes the LayoutCoordinates
     * (the showcase label and footer position callbacks).
     */
    @JvmStatic
    @JvmName("dPositioned")
    fun d(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
