package app.location2;

import app.lazy.A_2;
import app.coroutines.c_2;
import pb.i_2;
import qd.j_2;
import yb.h_2;

/**
 * Coroutine block that schedules ViewModelActions kind 2 on the view model's first timer.
 */
public final class DelayedFirstAction extends i_2 implements h_2 {
    public final LocationSearchViewModel viewModel;

    public DelayedFirstAction(LocationSearchViewModel locationSearchViewModel, c_2 continuation2) {
        super(2, continuation2);
        this.viewModel = locationSearchViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        return new DelayedFirstAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call, so no state carries over between runs.
        DelayedFirstAction action = (DelayedFirstAction) create(obj, (c_2) obj2);
        A_2 unit = A_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j_2.H(obj);
        // The Second and Third variants pass the same 300 but use their own timer and kinds 3 and
        // 4.
        this.viewModel.firstTimer.a(300L, new ViewModelActions(this.viewModel, 2));
        return A_2.a;
    }
}
