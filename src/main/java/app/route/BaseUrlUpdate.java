/*
 * A suspending step that takes a URL string and, when it is not empty, logs it and writes it into
 * the shared base URL that endpoint routes build on.
 */
package app.route;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.realtime.LogMessage;

// Stores a non-empty URL as the new base URL
public final class BaseUrlUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override public final Object invoke(Object obj0, Object obj1) {
        // Runs on a fresh copy that holds the URL; obj0 must be a String or the cast throws.
        BaseUrlUpdate update = (BaseUrlUpdate) create((String) obj0, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }
    public Object url;
    @Override public final Continuation create(Object _url, Continuation $completion) {
        BaseUrlUpdate INSTANCE = new BaseUrlUpdate(2, $completion);
        INSTANCE.url = _url;
        return INSTANCE;
    }

    @Override public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H($result);
        String _url = (String) this.url;
        // An empty string leaves the current base URL as it is.
        if (_url.length() > 0) {
            Logger2.log(null, null, new LogMessage(_url, 9), 3);
            // Endpoint constants read this value once, when their class loads, so only classes
            // loaded after this write see the new URL.
            Route.baseUrl.setValue(_url);
        }
        return Unit.INSTANCE;
    }

    public BaseUrlUpdate(int arity, Continuation $completion) {
        super(arity, $completion);
    }
}
