/*
 * Sets up a drag gesture inside a pointer input scope. Each call passes the scope to
 * app.animation2.I_2.d with two callbacks, a DragAction and an AnimatedOffsetCallback. Both are
 * built from the same CoroutineScope, Animatable and threshold and share this object's kind. Kind
 * 0 therefore pairs with the shake animation job, and any other kind with the sticker sheet
 * dismiss job, both driving the same Animatable.
 */
package action;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.serialization.MessageModel;

public final class PointerAction implements PointerInputEventHandler {

    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable swipeState;
    /**
     * Passed to both callbacks as their distance.
     */
    public final float threshold;
    public final kotlin.jvm.functions.Function1 onSwipe;
    public final MessageModel data;

    public PointerAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.Animatable swipeState, float threshold,
                         kotlin.jvm.functions.Function1 onSwipe, MessageModel data, int type) {
        this.kind = type;
        this.scope = scope;
        this.swipeState = swipeState;
        this.threshold = threshold;
        this.onSwipe = onSwipe;
        this.data = data;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation2) {
        switch (kind) {
            case 0 -> {
                Object result = app.animation2.I_2.d(
                        pointerInputScope,
                        new DragAction(this.scope, this.swipeState, this.threshold, this.onSwipe, this.data, 0),
                        new AnimatedOffsetCallback(this.scope, this.swipeState, this.threshold, 0),
                        continuation2,
                        5
                );
                // A suspended result is returned as it is so the caller can resume later, and any
                // other result is replaced by Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            default -> {
                // Every kind other than 0 builds both callbacks with kind 1.
                Object result = app.animation2.I_2.d(
                        pointerInputScope,
                        new DragAction(this.scope, this.swipeState, this.threshold, this.onSwipe, this.data, 1),
                        new AnimatedOffsetCallback(this.scope, this.swipeState, this.threshold, 1),
                        continuation2,
                        5
                );
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}
