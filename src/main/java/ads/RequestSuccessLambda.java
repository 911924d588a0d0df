package ads;

import results.RequestHolder;
import results.Result;

public final class RequestSuccessLambda extends pb.i_2 implements yb.h_2 {
    public Object pageResult;
    public final yb.a_2 onSuccess;

    public RequestSuccessLambda(yb.a_2 function0, nb.c_2 continuation2) {
        super(2, continuation2);
        this.onSuccess = function0;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation2) {
        RequestSuccessLambda requestsuccesslambda = new RequestSuccessLambda(this.onSuccess, continuation2);
        requestsuccesslambda.pageResult = obj;
        return requestsuccesslambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestSuccessLambda lambda = (RequestSuccessLambda) create(
                (Result) obj,
                (nb.c_2) obj2
        );
        jb.A_2 unit = jb.A_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ob.a_2 obj = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(object);
        // onSuccess runs only for a RequestHolder result. Any other result, null included, does
        // nothing, and a null onSuccess is allowed.
        if ((Result) this.pageResult instanceof RequestHolder) {
            yb.a_2 function0 = this.onSuccess;
            if (function0 != null)
                function0.invoke();
        }
        return jb.A_2.a;
    }
}
