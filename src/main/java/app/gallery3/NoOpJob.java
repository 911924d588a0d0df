package app.gallery3;

import app.results.Result;

/**
 * Accepts a Result and returns unit without reading it.
 */
public final class NoOpJob extends pb.i_2 implements yb.h_2 {
    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        // Arity is always 2, whatever value of i this instance was built with.
        return new NoOpJob(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        NoOpJob job = (NoOpJob) create((Result) value, (nb.c_2) continuation);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        return app.lazy.A_2.a;
    }

    public NoOpJob(int i, nb.c_2 continuation) {
        super(i, continuation);
    }
}
