package app.feature2;

import app.continuations.SuspendLambda;
import app.coroutines.Continuation2;

import app.functions.Function2;
import app.lazy.Unit;
import app.results.ResultKt;
import app.scope.CoroutineLauncher;
import app.scope.CoroutineScope;
import coroutine2.CoroutineSingletons;

/** Сбрасывает флаг в false и запускает FlagDelayCoroutine. */
public final class FeatureResetEffect extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final androidx.compose.runtime.MutableState state;

    public FeatureResetEffect(androidx.compose.runtime.MutableState state, CoroutineScope scope, Continuation2 completion) {
        super(2, completion);
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Continuation2 create(Object result, Continuation2 completion) {
        return new FeatureResetEffect(this.state, this.scope, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, but create ignores it and keeps the scope given at
        // construction.
        return ((FeatureResetEffect) this.create(((CoroutineScope) p1), ((Continuation2) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean value = Boolean.FALSE;
        androidx.compose.runtime.MutableState state = this.state;
        // The flag is written before launch, so FlagDelayCoroutine always starts with it false.
        state.setValue(value);
        FlagDelayCoroutine delay = new FlagDelayCoroutine(state, null);
        CoroutineLauncher.launch(this.scope, null, null, delay, 3);
        return Unit.INSTANCE;
    }
}
