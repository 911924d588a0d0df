/*
 * A coroutine block that receives a ProfileModel and writes it into the view model's MenuState.
 * create binds the incoming value to a fresh instance, and invoke runs that instance at once.
 * invokeSuspend then swaps the state flow's value in a compare-and-set loop. Nothing in it
 * suspends, so each call finishes in one pass and returns Unit.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.profile3.ProfileModel;

public final class CollectStateScope extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final MenuViewModel viewModel;

    public CollectStateScope(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectStateScope collectStateScope = new CollectStateScope(this.viewModel, continuation);
        // The argument is kept in value so that invokeSuspend can read it, and each invocation
        // works on its own new lambda object.
        collectStateScope.value = obj;
        return collectStateScope;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CollectStateScope) create((ProfileModel) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProfileModel profileModel = (ProfileModel) this.value;
        MenuViewModel menuViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object current;
        MenuState menuState;
        // The replacement is derived from menuViewModel.getState(), not from current.
        // compareAndSet fails only if another writer changed the flow between getValue and the
        // swap, and in that case the loop reads again and rebuilds the new state.
        do {
            mutableStateFlow = menuViewModel.state;
            current = mutableStateFlow.getValue();
            menuState = (MenuState) current;
        } while (!mutableStateFlow.compareAndSet(current, MenuState.copy(menuViewModel.getState(), null, false, null, null, null, profileModel, null, null, null, null, 0, null, false, 32703)));
        return Unit.INSTANCE;
    }
}
