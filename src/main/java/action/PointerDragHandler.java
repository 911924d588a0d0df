/*
 * Starts transform-gesture detection inside a pointer input scope and routes every gesture step to
 * a DragUpdateHandler, which updates a zoom state and the x and y offset states.
 */
package action;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input entry point. It builds a DragUpdateHandler from its fields and hands it to
 * detectTransformGestures (no pan/zoom lock).
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    /**
     * threshold and velocity are only forwarded to DragUpdateHandler, which passes them with the
     * zoom product to R4.g_2.E.
     */
    public final float threshold;
    public final float velocity;
    /**
     * Holds the zoom value. The same MutableState object is shared with DragUpdateHandler, so its
     * writes are visible to whoever created this handler.
     */
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState offsetXState;
    public final androidx.compose.runtime.MutableState offsetYState;

    public PointerDragHandler(androidx.compose.runtime.MutableState dragState, float threshold, float velocity, androidx.compose.runtime.MutableState offsetXState, androidx.compose.runtime.MutableState offsetYState) {
        this.dragState = dragState;
        this.threshold = threshold;
        this.velocity = velocity;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState dragState = this.dragState;
        androidx.compose.runtime.MutableState offsetXState = this.offsetXState;
        androidx.compose.runtime.MutableState offsetYState = this.offsetYState;
        float threshold = this.threshold;
        float velocity = this.velocity;
        // A new DragUpdateHandler is built on each invoke, but it wraps the same state objects, so
        // zoom and offsets carry over between gesture sessions.
        DragUpdateHandler drag = new DragUpdateHandler(dragState, threshold, velocity, offsetXState, offsetYState);
        Object scoped = androidx.compose.foundation.gestures.TransformGestureDetectorKt.detectTransformGestures(scope, false, drag, continuation);
        // The suspension marker must be returned unchanged so the caller suspends; only a
        // completed call returns kotlin.Unit.INSTANCE.
        if (scoped == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scoped;
        }
        return kotlin.Unit.INSTANCE;
    }
}
