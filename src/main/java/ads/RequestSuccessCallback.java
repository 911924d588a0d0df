/*
 * Suspend handler for a flow of Result values. It calls the stored Function0 only when the emitted
 * value is a RequestHolder and the function is non-null; any other value, or a null function, does
 * nothing. create stores the emitted value in pageResult on a fresh copy, and invoke runs that
 * copy straight away and returns Unit.
 */
package ads;

import app.result.RequestHolder;
import app.result.Result;

public final class RequestSuccessCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The emitted value for this run; it is set only by create, on the new copy.
     */
    public Object pageResult;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public RequestSuccessCallback(kotlin.jvm.functions.Function0 function0, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.onSuccess = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        RequestSuccessCallback requestsuccesscallback = new RequestSuccessCallback(this.onSuccess, continuation2);
        requestsuccesscallback.pageResult = obj;
        return requestsuccesscallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Result, so a value of another type throws ClassCastException here.
        RequestSuccessCallback callback = (RequestSuccessCallback) create((Result) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // A null pageResult fails the instanceof test, so null emissions are ignored.
        if ((Result) this.pageResult instanceof RequestHolder) {
            kotlin.jvm.functions.Function0 function0 = this.onSuccess;
            if (function0 != null)
                function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
