package flow;

public final class ScopeLambda extends pb.i_2 implements yb.h_2 {

    public ScopeLambda(int arity, nb.c_2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScopeLambda) create((MessageScope) obj, (nb.c_2) obj2)).invokeSuspend(jb.A_2.a);
        return null;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 completion) {
        return new ScopeLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        return null;
    }
}
