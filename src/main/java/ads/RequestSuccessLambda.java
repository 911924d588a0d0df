/*
 * Behaves exactly as RequestSuccessCallback. For each emitted Result, a fresh copy stores the
 * value in pageResult and calls the stored Function0 only when that value is a RequestHolder and
 * the function is non-null. invoke runs the copy immediately and returns Unit.
 */
package ads;

import app.result.RequestHolder;
import app.result.Result;

public final class RequestSuccessLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The emitted value for this run, assigned only in create on the new instance.
     */
    public Object pageResult;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public RequestSuccessLambda(kotlin.jvm.functions.Function0 function0, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.onSuccess = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        RequestSuccessLambda requestsuccesslambda = new RequestSuccessLambda(this.onSuccess, continuation2);
        requestsuccesslambda.pageResult = obj;
        return requestsuccesslambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Result, so emitting anything else throws ClassCastException.
        RequestSuccessLambda lambda = (RequestSuccessLambda) create(
                (Result) obj,
                (kotlin.coroutines.Continuation) obj2
        );
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(object);
        // A null pageResult is not an instance of RequestHolder, so null emissions and other
        // Result types are skipped.
        if ((Result) this.pageResult instanceof RequestHolder) {
            kotlin.jvm.functions.Function0 function0 = this.onSuccess;
            if (function0 != null)
                function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
