/*
 * Suspend lambda that writes each ThemeMode it receives into AdSettingsComposable.settingsFlow.
 * Because currentFlow is the same object, settingsState picks the value up. AdSettingsComposable
 * passes it to onEach, which calls invoke per value. invoke creates a copy holding the ThemeMode,
 * runs it at once with Unit, and returns Unit.
 */
package app.ads.settings;

import app.appearance.ThemeMode;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;

public final class ViewStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final AdSettingsComposable this$0;

    public ViewStateCollector(AdSettingsComposable adSettingsComposable, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = adSettingsComposable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The copy keeps the same AdSettingsComposable and holds only this call's ThemeMode.
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.this$0, continuation2);
        viewStateCollector.state = obj;
        return viewStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a ThemeMode fails this cast with ClassCastException.
        ViewStateCollector viewStateCollector = (ViewStateCollector) create((ThemeMode) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The argument is Unit when called through invoke, so this does not throw on that path.
        kotlin.ResultKt.throwOnFailure(obj);
        ThemeMode themeMode2 = (ThemeMode) this.state;
        mutableStateFlow = this.this$0.settingsFlow;
        // The loop retries only if another writer changed settingsFlow between the read and the
        // set. The stored theme never depends on the previous one, so themeMode2 always ends up in
        // the flow.
        do {
            value = mutableStateFlow.getValue();
            ThemeMode themeMode = (ThemeMode) value;
        } while (!mutableStateFlow.compareAndSet(value, themeMode2));
        return Unit.INSTANCE;
    }
}
