package app.menu;

import app.coroutines.Continuation2;
import app.lazy.Unit;
import app.profile3.ProfileModel;
import coroutine.lambda.SuspendLambda;
import coroutine2.CoroutineSingletons;
import flow.MutableStateFlow;
import function.Function2;
import result.ResultKt;

/**
 * Coroutine body that writes each received ProfileModel into the menu state.
 */
public final class CollectStateScope extends SuspendLambda implements Function2 {
    public Object value;
    public final MenuViewModel viewModel;

    public CollectStateScope(MenuViewModel menuViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per call keeps each received value apart from other runs.
        CollectStateScope collectStateScope = new CollectStateScope(this.viewModel, continuation);
        collectStateScope.value = obj;
        return collectStateScope;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CollectStateScope) create((ProfileModel) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        ProfileModel profileModel = (ProfileModel) this.value;
        MenuViewModel menuViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object current;
        MenuState menuState;
        do {
            mutableStateFlow = menuViewModel.state;
            current = mutableStateFlow.getValue();
            menuState = (MenuState) current;
        } while (!mutableStateFlow.compareAndSet(current, MenuState.copy(menuViewModel.getState(), null, false, null, null, null, profileModel, null, null, null, null, 0, null, false, 32703)));
        return Unit.INSTANCE;
    }
}
