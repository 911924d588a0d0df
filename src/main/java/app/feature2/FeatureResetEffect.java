/*
 * A coroutine body that sets a Compose boolean state to false, then launches DelayedFlagSetter in
 * the stored scope with the same state. It returns without waiting for that coroutine. invoke
 * builds a fresh copy through create, with the same state and scope, and runs it at once.
 */
package app.feature2;

import kotlin.coroutines.Continuation;

import app.lazy.Unit;
import app.coroutines.CoroutineLauncher;

/** Сбрасывает флаг в false и запускает FlagDelayCoroutine. */
public final class FeatureResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState state;

    public FeatureResetEffect(androidx.compose.runtime.MutableState state, kotlinx.coroutines.CoroutineScope scope, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        return new FeatureResetEffect(this.state, this.scope, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a kotlinx.coroutines.CoroutineScope, but create ignores it and keeps the scope given at
        // construction.
        return ((FeatureResetEffect) this.create(((kotlinx.coroutines.CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Boolean value = Boolean.FALSE;
        androidx.compose.runtime.MutableState state = this.state;
        // False is written before the launch, so the flag already reads false when the launched
        // work is started. The body itself never suspends.
        state.setValue(value);
        app.profile.photo.DelayedFlagSetter delay = new app.profile.photo.DelayedFlagSetter(state, null);
        // The value returned by launch is discarded, so this body keeps no handle to the launched
        // work.
        CoroutineLauncher.launch(this.scope, null, null, delay, 3);
        return Unit.INSTANCE;
    }
}
