/*
 * Coroutine body that asks the view model to run action 3 on its provinceDelay, with a delay
 * argument of 300. The body never suspends. invoke builds a fresh copy through create, runs its
 * body at once and returns Unit, whatever the body returns.
 */
package app.location2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import qd.j_2;
import kotlin.jvm.functions.Function2;

public final class DelayedSecondAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationSearchViewModel viewModel;

    public DelayedSecondAction(LocationSearchViewModel locationSearchViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayedSecondAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies only the captured view model into the new instance, so the first argument
        // plays no part.
        DelayedSecondAction action = (DelayedSecondAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j_2.H(obj);
        // The 3 selects which ViewModelActions branch is handed to the scheduler; the sibling
        // lambdas pass 2 and 4 to countryDelay and cityDelay.
        this.viewModel.provinceDelay.schedule(300L, new ViewModelActions(this.viewModel, 3));
        return Unit.INSTANCE;
    }
}
