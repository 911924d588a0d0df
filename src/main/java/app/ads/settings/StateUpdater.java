/*
 * Suspend lambda that stores each received Language into the LanguageManager's languageState.
 * invoke copies it through create with the argument, runs the body at once with Unit, and returns
 * Unit. The body never suspends.
 */
package app.ads.settings;

import app.appearance.Language;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;

public final class StateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final LanguageManager $itemStore;

    public StateUpdater(LanguageManager languageManager, Continuation continuation2) {
        super(2, continuation2);
        this.$itemStore = languageManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call gets its own instance carrying the same LanguageManager, so one invocation's
        // state is never shared with another's.
        StateUpdater stateUpdater = new StateUpdater(this.$itemStore, continuation2);
        stateUpdater.state = obj;
        return stateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments that are not Language fail this cast with ClassCastException.
        StateUpdater stateUpdater = (StateUpdater) create((Language) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Language language = (Language) this.state;
        mutableStateFlow = this.$itemStore.languageState;
        // The new value does not depend on the old one, so the loop always ends with language
        // stored. It repeats only when another writer changes the flow between getValue and
        // compareAndSet. For example, if another writer sets a value in between, the compare
        // fails, the value is read again and then replaced.
        do {
            value = mutableStateFlow.getValue();
            Language current = (Language) value;
        } while (!mutableStateFlow.compareAndSet(value, language));
        return Unit.INSTANCE;
    }
}
