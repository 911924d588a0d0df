/*
 * Pointer input handler that runs drag detection for a gesture area. Each invoke builds a
 * DragAction from the modifier state, the corner radius, the start and drag callbacks and the
 * content state. It also builds a QueryMapper from the same two states plus the distances and the
 * end, cancel and fling callbacks, then awaits MoreSeenUiState.detectDrag with both.
 */
package app.gesture;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import action.DragAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import scroll.MoreSeenUiState;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final MutableState modifier;
    public final float cornerRadius;
    public final kotlin.jvm.functions.Function0 onDragStart;
    public final kotlin.jvm.functions.Function0 onDrag;
    public final MutableState content;
    public final float minDistance;
    public final float slop;
    public final kotlin.jvm.functions.Function0 onDragEnd;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onFling;

    public DragGestureHandler(MutableState mutableState, float f, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, MutableState mutableState2, float f2, float f3, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05) {
        this.modifier = mutableState;
        this.cornerRadius = f;
        this.onDragStart = function0;
        this.onDrag = function02;
        this.content = mutableState2;
        this.minDistance = f2;
        this.slop = f3;
        this.onDragEnd = function03;
        this.onCancel = function04;
        this.onFling = function05;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope touchInputScope, Continuation continuation) {
        // New DragAction and QueryMapper objects are made on each invoke, and both receive the
        // same modifier and content MutableState objects.
        DragAction dragAction = new DragAction(this.modifier, this.cornerRadius, this.onDragStart, this.onDrag, this.content);
        kotlin.jvm.functions.Function0 function0 = this.onCancel;
        kotlin.jvm.functions.Function0 function02 = this.onFling;
        float f = this.minDistance;
        float f2 = this.slop;
        kotlin.jvm.functions.Function0 function03 = this.onDragEnd;
        // Unlike the field order, QueryMapper takes minDistance and slop before cornerRadius, then
        // onDragEnd, onCancel and onFling in that order.
        QueryMapper queryMapper = new QueryMapper(this.modifier, f, f2, this.cornerRadius, function03, function0, function02, this.content);
        Object result = MoreSeenUiState.detectDrag(touchInputScope, dragAction, queryMapper, continuation, 5);
        // The suspended marker is passed up unchanged so the caller's coroutine can resume later;
        // any finished result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
