/*
 * Wraps a single Cache.clear() call as a two-argument Kotlin suspend lambda. invoke builds a fresh
 * instance bound to the same cache and runs invokeSuspend with Unit. invokeSuspend rethrows a
 * failed resume result, otherwise clears the cache and returns Unit without ever suspending.
 */
package app.gps;

import app.cache.Cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheClearContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Cache $cache;

    public CacheClearContinuation(Cache cache, Continuation continuation) {
        super(2, continuation);
        this.$cache = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new CacheClearContinuation(this.$cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheClearContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$cache.clear();
        return Unit.INSTANCE;
    }
}
