/*
 * Two-argument suspend lambda whose body only passes its resumed value to qd.j_2.H and returns
 * null. invoke casts the first argument to MessageScope, so any other type throws
 * ClassCastException.
 */
package flow;

public final class ScopeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ScopeLambda(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScopeLambda) create((MessageScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return null;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The first argument is ignored; every copy is built with arity 2.
        return new ScopeLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        return null;
    }
}
