/*
 * A coroutine block that turns an incoming ThemeMode into a theme value and stores it in the view
 * model's MenuState. create binds the ThemeMode to a new instance, and invoke runs it at once.
 * invokeSuspend converts themeMode.mode through ComposeStateFactory.toTheme and writes the result
 * with a compare-and-set loop, returning Unit without suspending.
 */
package app.menu;

import app.appearance.ThemeMode;
import kotlin.coroutines.Continuation;
import app.dispatch.ComposeStateFactory;
import app.lazy.Unit;

public final class ProgressUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final MenuViewModel viewModel;

    public ProgressUpdater(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressUpdater progressUpdater = new ProgressUpdater(this.viewModel, continuation);
        progressUpdater.value = obj;
        return progressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressUpdater) create((ThemeMode) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast assumes that invoke stored a ThemeMode, and any other type fails here with
        // ClassCastException.
        ThemeMode themeMode = (ThemeMode) this.value;
        MenuViewModel menuViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        MenuState menuState;
        // toTheme is called inside the loop condition, so the conversion runs again on every
        // retry. The state flow is also fetched again from the view model each time.
        do {
            mutableStateFlow = menuViewModel.state;
            value = mutableStateFlow.getValue();
            menuState = (MenuState) value;
        } while (!mutableStateFlow.compareAndSet(value, MenuState.copy(menuViewModel.getState(), null, false, null, null, ComposeStateFactory.toTheme(themeMode.mode), null, null, null, null, null, 0, null, false, 32735)));
        return Unit.INSTANCE;
    }
}
