/*
 * Builds a DraggableElement modifier chained onto the given modifier, and keeps two shared O3.j_2
 * values created with 3, null, and 1 or 2.
 */
package app.animation2;

import androidx.compose.foundation.gestures.DraggableElement;

public abstract class DraggableDefaults {
    public static final O3.j_2 HORIZONTAL_DRAG = new O3.j_2(3, null, 1);
    public static final O3.j_2 VERTICAL_DRAG = new O3.j_2(3, null, 2);

    // Set bits in mask mark parameters that fall back to their defaults.
    public static androidx.compose.ui.Modifier draggable(androidx.compose.ui.Modifier contentModifier, v.e_2 state, MoreSeenViewModel viewModel, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean startImmediately, kotlin.jvm.functions.Function3 callback, boolean reverse, int mask) {
        // Bit 0x08 replaces the interaction source with null and bit 0x80 forces reverse to false,
        // so mask 0x88 applies both.
        androidx.compose.foundation.interaction.MutableInteractionSource source = (mask & 8) != 0 ? null : interactionSource;
        boolean reverseDirection = (mask & 0x80) != 0 ? false : reverse;
        // The element always gets HORIZONTAL_DRAG, while enabled, startImmediately and callback
        // pass through with no mask bit of their own.
        return contentModifier.d(new DraggableElement(state, viewModel, enabled, source, startImmediately, HORIZONTAL_DRAG, callback, reverseDirection));
    }
}
