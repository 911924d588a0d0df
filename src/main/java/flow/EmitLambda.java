package flow;

public final class EmitLambda extends pb.i_2 implements yb.f_2 {

    public EmitLambda(int arity, nb.c_2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        ((EmitLambda) create((nb.c_2) obj)).invokeSuspend(jb.A_2.a);
        return null;
    }

    @Override
    public final nb.c_2 create(nb.c_2 completion) {
        return new EmitLambda(1, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        return null;
    }
}
