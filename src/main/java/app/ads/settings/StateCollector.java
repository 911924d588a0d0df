/*
 * Two-argument suspend lambda that takes a Language and writes its tag to LogSink.INSTANCE without
 * suspending. invoke makes a new instance through create holding the Language, runs invokeSuspend
 * directly with Unit, and returns Unit.
 */
package app.ads.settings;

import app.appearance.Language;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.logging.LogSink;

public final class StateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The arity of 2 matches Function2: the Language argument plus the continuation.
        StateCollector stateCollector = new StateCollector(2, continuation2);
        stateCollector.state = obj;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Language argument fails here with ClassCastException. A null passes this cast but
        // then fails on language.tag.
        StateCollector stateCollector = (StateCollector) create((Language) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // When called through invoke the argument is always Unit, so nothing is rethrown. Other
        // callers get the failure of a failed Result rethrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        Language language = (Language) this.state;
        LogSink.INSTANCE.write(language.tag);
        return Unit.INSTANCE;
    }

    public StateCollector(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }
}
