package app.menu;

import app.appearance.ThemeMode;
import app.coroutines.Continuation2;
import app.dispatch.ComposeStateFactory;
import app.lazy.Unit;
import coroutine.lambda.SuspendLambda;
import coroutine2.CoroutineSingletons;
import flow.MutableStateFlow;
import function.Function2;
import result.ResultKt;

/**
 * Coroutine body that writes the theme derived from the received ThemeMode into the menu state.
 */
public final class ProgressUpdater extends SuspendLambda implements Function2 {
    public Object value;
    public final MenuViewModel viewModel;

    public ProgressUpdater(MenuViewModel menuViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per call keeps each received value apart from other runs.
        ProgressUpdater progressUpdater = new ProgressUpdater(this.viewModel, continuation);
        progressUpdater.value = obj;
        return progressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressUpdater) create((ThemeMode) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        ThemeMode themeMode = (ThemeMode) this.value;
        MenuViewModel menuViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        MenuState menuState;
        do {
            mutableStateFlow = menuViewModel.state;
            value = mutableStateFlow.getValue();
            menuState = (MenuState) value;
        } while (!mutableStateFlow.compareAndSet(value, MenuState.copy(menuViewModel.getState(), null, false, null, null, ComposeStateFactory.toTheme(themeMode.mode), null, null, null, null, null, 0, null, false, 32735)));
        return Unit.INSTANCE;
    }
}
