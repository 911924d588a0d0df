/*
 * Immutable value of three longs with field-by-field equality, where hashCode combines the same
 * three fields so that equal ranges hash alike.
 */
package app.device;

import app.compose.ComposeNodeUpdater;

public final class TimeRange {
   public final long first;
   public final long second;
   public final long third;

   public TimeRange(long first, long second, long third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimeRange)) {
         return false;
      } else {
         TimeRange range = (TimeRange)other;
         if (this.first != range.first) {
            return false;
         } else if (this.second != range.second) {
            return false;
         } else {
            return this.third == range.third;
         }
      }
   }

   @Override
   public int hashCode() {
      // mixHash gets first's hash times 31, the multiplier 31, and second; third's hash is added
      // last. For example, with first = 5, Long.hashCode gives 5, so 155 goes into mixHash.
      int hash = ComposeNodeUpdater.mixHash(Long.hashCode(this.first) * 31, 31, this.second);
      return Long.hashCode(this.third) + hash;
   }

   @Override
   public String toString() {
      return "";
   }
}
