/*
 * OnFailureListener that ends a LocationHolder wait with a null result. If the latch count is
 * above zero, it clears result and counts the latch down once. If the count is already zero, it
 * only calls getClass on source, which throws NullPointerException when source is null. Both
 * branches of type behave the same.
 */
package app.device;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureListener implements OnFailureListener {
   public final int type;
   public final LocationHolder holder;

   public FailureListener(LocationHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void onFailure(Exception e) {
      switch (this.type) {
         case 0: {
            LocationHolder holder = this.holder;
            if (holder.latch.getCount() == 0L) {
               holder.source.getClass();
               return;
            }

            holder.result = null;
            holder.latch.countDown();
            break;
         }
         default: {
            LocationHolder holder = this.holder;
            if (holder.latch.getCount() == 0L) {
               holder.source.getClass();
               return;
            }

            holder.result = null;
            holder.latch.countDown();
         }
      }

   }
}
