package app.ads.settings;

import app.appearance.ThemeMode;
import app.coroutines.Continuation2;
import app.lazy.Unit;
import coroutine2.CoroutineSingletons;
import app.flow.MutableStateFlow;
import app.coroutines.impl.SuspendLambda;
import app.result.ResultKt;
import app.functions.Function2;

public final class ViewStateCollector extends SuspendLambda implements Function2 {
    public Object state;
    public final AdSettingsComposable this$0;

    /**
     * Arity 2: the emitted ThemeMode plus the continuation.
     */
    public ViewStateCollector(AdSettingsComposable adSettingsComposable, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = adSettingsComposable;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A fresh instance per call, bound to the same composable, holds each emitted theme
        // separately.
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.this$0, continuation2);
        viewStateCollector.state = obj;
        return viewStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewStateCollector viewStateCollector = (ViewStateCollector) create((ThemeMode) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        viewStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ThemeMode themeMode2 = (ThemeMode) this.state;
        mutableStateFlow = this.this$0.settingsFlow;
        // Retries until compareAndSet succeeds. The value read is discarded, so settingsFlow
        // always ends up holding the incoming theme, whatever it held before.
        do {
            value = mutableStateFlow.getValue();
            ThemeMode themeMode = (ThemeMode) value;
        } while (!mutableStateFlow.compareAndSet(value, themeMode2));
        return Unit.INSTANCE;
    }
}
