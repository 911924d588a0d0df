/*
 * A coroutine body that holds a SubscriptionSource and a boolean. create copies both into a fresh
 * instance bound to a new completion, and invoke builds that instance and runs invokeSuspend at
 * once with Unit.INSTANCE. invokeSuspend only passes the resume value to qd.j_2.H and returns
 * Unit.INSTANCE; neither stored field is read there.
 */
package app.actions3;

import kotlinx.coroutines.CoroutineScope;
import app.subscription.SubscriptionSource;
import kotlin.Unit;

public final class SourceFlushJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SubscriptionSource subscriptionSource;
   public final boolean removeLeastRecentlyUsedSource;

   public SourceFlushJob(SubscriptionSource subscriptionSource, boolean removeLeastRecentlyUsedSource, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.subscriptionSource = subscriptionSource;
      this.removeLeastRecentlyUsedSource = removeLeastRecentlyUsedSource;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The value argument is dropped; only the two stored fields and the new completion carry
      // over.
      return new SourceFlushJob(this.subscriptionSource, this.removeLeastRecentlyUsedSource, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a kotlinx.coroutines.CoroutineScope and p2 an kotlin.coroutines.Continuation, or the casts throw ClassCastException.
      return ((SourceFlushJob)this.create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qd.j_2.H(result);
      return Unit.INSTANCE;
   }
}
