package app.device;

import java.util.concurrent.CountDownLatch;

/**
 * A waiter on one location task: the caller blocks on the latch until a listener stores the
 * task's result (null on failure) and counts the latch down; source is what the task was asked of.
 */
public final class LocationHolder {
   public final Object source;
   public final CountDownLatch latch = new CountDownLatch(1);
   public volatile Object result;

   public LocationHolder(Object source) {
      this.source = source;
   }
}
