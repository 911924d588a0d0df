package app.location2;

import app.lazy.A_2;
import app.coroutines.c_2;
import pb.i_2;
import qd.j_2;
import yb.h_2;

/**
 * Coroutine block that schedules ViewModelActions kind 3 on the view model's second timer.
 */
public final class DelayedSecondAction extends i_2 implements h_2 {
    public final LocationSearchViewModel viewModel;

    public DelayedSecondAction(LocationSearchViewModel locationSearchViewModel, c_2 continuation2) {
        super(2, continuation2);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        return new DelayedSecondAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call, so no state carries over between runs.
        DelayedSecondAction action = (DelayedSecondAction) create(obj, (c_2) obj2);
        A_2 unit = A_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j_2.H(obj);
        // Uses the same 300 as the First and Third variants; only the timer and the action kind
        // differ.
        this.viewModel.secondTimer.a(300L, new ViewModelActions(this.viewModel, 3));
        return A_2.a;
    }
}
