package ads;

import results.RequestHolder;
import results.Result;

/**
 * Behaves the same as RequestSuccessLambda. AdAction kind 1 uses this class, while kind 0 uses the
 * other.
 */
public final class RequestSuccessCallback extends pb.i_2 implements yb.h_2 {
    public Object pageResult;
    public final yb.a_2 onSuccess;

    public RequestSuccessCallback(yb.a_2 function0, nb.c_2 continuation2) {
        super(2, continuation2);
        this.onSuccess = function0;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation2) {
        RequestSuccessCallback requestsuccesscallback = new RequestSuccessCallback(this.onSuccess, continuation2);
        requestsuccesscallback.pageResult = obj;
        return requestsuccesscallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestSuccessCallback callback = (RequestSuccessCallback) create((Result) obj, (nb.c_2) obj2);
        jb.A_2 unit = jb.A_2.a;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 object = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // Only a RequestHolder result triggers onSuccess. A null result or a null onSuccess is
        // ignored.
        if ((Result) this.pageResult instanceof RequestHolder) {
            yb.a_2 function0 = this.onSuccess;
            if (function0 != null)
                function0.invoke();
        }
        return jb.A_2.a;
    }
}
