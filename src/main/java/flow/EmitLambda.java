/*
 * One-argument suspend lambda whose body only passes its resumed value to qd.j_2.H and returns
 * null. invoke builds a fresh instance from the given continuation, runs it directly and returns
 * null.
 */
package flow;

public final class EmitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public EmitLambda(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        ((EmitLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
        return null;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        // Always uses arity 1, whatever arity built the current instance.
        return new EmitLambda(1, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        return null;
    }
}
