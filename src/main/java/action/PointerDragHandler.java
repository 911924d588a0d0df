package action;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input entry point. It builds a DragUpdateHandler from its fields and hands it to
 * app.animation2.T0_2.d.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final float threshold;
    public final float velocity;
    public final B0.g0_2 dragState;
    public final B0.g0_2 offsetXState;
    public final B0.g0_2 offsetYState;

    public PointerDragHandler(B0.g0_2 dragState, float threshold, float velocity, B0.g0_2 offsetXState, B0.g0_2 offsetYState) {
        this.dragState = dragState;
        this.threshold = threshold;
        this.velocity = velocity;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(f1.u_2 scope, kotlin.coroutines.Continuation continuation) {
        B0.g0_2 dragState = this.dragState;
        B0.g0_2 offsetXState = this.offsetXState;
        B0.g0_2 offsetYState = this.offsetYState;
        float threshold = this.threshold;
        float velocity = this.velocity;
        // A new DragUpdateHandler is built on every invocation, capturing the same state objects
        // each time.
        DragUpdateHandler drag = new DragUpdateHandler(dragState, threshold, velocity, offsetXState, offsetYState);
        Object scoped = app.animation2.T0_2.d(scope, new app.animation2.B1_2(false, drag, null), continuation);
        // The suspension marker must be returned unchanged so the caller suspends; only a
        // completed call returns kotlin.Unit.INSTANCE.
        if (scoped == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scoped;
        }
        return kotlin.Unit.INSTANCE;
    }
}
