/*
 * Runs one of three actions with no arguments. Kinds 0 and 1 build a ShakeAnimationCoroutine or a
 * StickerSheetDismissJob from the Animatable, distance, callback and MessageModel, and pass it
 * with the stored CoroutineScope to Kb.I_2.B. The second constructor supplies those values and
 * lets the caller choose the kind, and PointerAction uses it for its drag callbacks. Kind 2 comes
 * from the first constructor and compares the current drag offset in a MutableState with the
 * distance.
 */
package action;

import app.serialization.MessageModel;

public final class DragAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object offsetState;
    /**
     * In kind 2 the offset must pass this value strictly. With 100, an offset of exactly 100 is
     * reset to 0, while 100.5 fires threshold.
     */
    public final float dragDistance;
    public final Object threshold;
    /**
     * Typed as kotlin.Function so one field can hold the Function1 used by kinds 0 and 1 and the
     * Function0 used by kind 2.
     */
    public final kotlin.Function onSwipe;
    public final Object flag;

    /**
     * This constructor always yields kind 2, the threshold test. offsetState and flag must be
     * androidx.compose.runtime.MutableState states, and threshold and onSwipe kotlin.jvm.functions.Function0 callbacks.
     */
    public DragAction(androidx.compose.runtime.MutableState mutableState, float f, kotlin.jvm.functions.Function0 function0,
                      kotlin.jvm.functions.Function0 function02, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 2;
        this.offsetState = mutableState;
        this.dragDistance = f;
        this.threshold = function0;
        this.onSwipe = function02;
        this.flag = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                ShakeAnimationCoroutine shakeAnimationCoroutine = new ShakeAnimationCoroutine(
                        (androidx.compose.animation.core.Animatable) this.threshold, this.dragDistance,
                        (kotlin.jvm.functions.Function1) this.onSwipe, (MessageModel) this.flag
                        );
                // The two nulls and the 3 are passed as given, and kind 1 uses the same call shape
                // with its own job.
                Kb.I_2.B((kotlinx.coroutines.CoroutineScope) this.offsetState, null, null,
                        shakeAnimationCoroutine, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                StickerSheetDismissJob stickerSheetDismissJob = new StickerSheetDismissJob(
                        (androidx.compose.animation.core.Animatable) this.threshold, this.dragDistance,
                        (kotlin.jvm.functions.Function1) this.onSwipe, (MessageModel) this.flag
                        );
                Kb.I_2.B((kotlinx.coroutines.CoroutineScope) this.offsetState, null, null,
                        stickerSheetDismissJob, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Past the distance in either direction fires the matching callback; otherwise the offset resets.
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.offsetState;
        // Flag is set to true before the callback runs, so the callback already sees it set. With
        // distance 80, an offset of -90 is below -80 and fires onSwipe, while 50 matches neither
        // test and is reset to 0.
        if (((Number) mutableState.getValue()).floatValue() > this.dragDistance) {
            ((androidx.compose.runtime.MutableState) this.flag).setValue(Boolean.TRUE);
            ((kotlin.jvm.functions.Function0) this.threshold).invoke();
        } else if (((Number) mutableState.getValue()).floatValue() < -this.dragDistance) {
            ((androidx.compose.runtime.MutableState) this.flag).setValue(Boolean.TRUE);
            ((kotlin.jvm.functions.Function0) this.onSwipe).invoke();
        } else {
            mutableState.setValue(0.0F);
        }
        return kotlin.Unit.INSTANCE;
    }

    public DragAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.animation.core.Animatable dragState,
                      float f, kotlin.jvm.functions.Function1 emitter, MessageModel satelliteModel, int type) {
        this.kind = type;
        this.offsetState = coroutineScope;
        this.threshold = dragState;
        this.dragDistance = f;
        this.onSwipe = emitter;
        this.flag = satelliteModel;
    }
}
