package app.chat.preview;

import androidx.compose.runtime.MutableState;

import Kb.F_2;

import app.state.StateHolder;

import app.lazy.A_2;

/**
 * Effect body, copied by create for each run. When refreshData is set, it sends RefreshEvent to
 * callback and then stops scope.
 */
public final class StateSyncEffect extends pb.i_2 implements yb.h_2 {
    public final MutableState state;
    public final yb.f_2 callback;
    public final StateHolder scope;

    public StateSyncEffect(final MutableState state, final yb.f_2 callback, final StateHolder scope, final nb.c_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(object);
        // The state is read once per run, so a later change to refreshData is only seen on the
        // next run.
        if (((PreviewChatAdminState) state.getValue()).refreshData) {
            callback.invoke(RefreshEvent.INSTANCE);
            scope.stop();
        }
        return A_2.a;
    }

    @Override
    public final nb.c_2 create(Object value, nb.c_2 completion) {
        return new StateSyncEffect(this.state, this.callback, this.scope, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh copy through create and runs it at once, so no state carries
        // over between calls.
        return ((StateSyncEffect) this.create((F_2) p1, (nb.c_2) p2)).invokeSuspend(A_2.a);
    }
}
