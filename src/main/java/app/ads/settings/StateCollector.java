package app.ads.settings;

import app.appearance.Language;
import app.coroutines.Continuation2;
import app.lazy.Unit;
import app.coroutines.impl.SuspendLambda;
import app.logging.LogSink;
import app.result.ResultKt;
import coroutine2.CoroutineSingletons;
import app.functions.Function2;

public final class StateCollector extends SuspendLambda implements Function2 {
    public Object state;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A fresh instance per call keeps each emitted value in its own state field.
        StateCollector stateCollector = new StateCollector(2, continuation2);
        stateCollector.state = obj;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body once, synchronously, and always returns Unit.
        StateCollector stateCollector = (StateCollector) create((Language) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before state is read.
        ResultKt.throwOnFailure(obj);
        Language language = (Language) this.state;
        // Writes only the language's tag; the body never suspends.
        LogSink.INSTANCE.write(language.tag);
        return Unit.INSTANCE;
    }

    public StateCollector(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }
}
