/*
 * An immutable kotlinx.serialization payload holding a claimed flag and an integer reward, with
 * value equality, hashing and a readable toString over both fields.
 */
package app.remote.reward;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class AvailableDailyRewardDto {
   public final boolean claimed;
   public final int reward;
   public static final AvailableDailyRewardDtoCompanion Companion = new AvailableDailyRewardDtoCompanion();

   /**
    * seen is the bitmask of fields present at decoding, and both of the two low bits must be set.
    * Example: seen 1 gives 1 & 3 = 1, which is not 3, so a missing-field exception is raised with
    * seen and the mask 3.
    */
   public AvailableDailyRewardDto(int seen, boolean claimed, int reward) {
      // both fields are required
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, AvailableDailyRewardDtoSerializer.INSTANCE.getDescriptor());
         // Control does not get past the call above; throw null only ends the branch for the
         // compiler.
         throw null;
      }
      this.claimed = claimed;
      this.reward = reward;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvailableDailyRewardDto)) {
         return false;
      } else {
         AvailableDailyRewardDto that = (AvailableDailyRewardDto)other;
         if (this.claimed != that.claimed) {
            return false;
         } else {
            return this.reward == that.reward;
         }
      }
   }

   @Override
   public final int hashCode() {
      int claimedHash = Boolean.hashCode(this.claimed);
      int rewardValue = this.reward;
      // Worked example: claimed true gives 1231, and reward 5 gives 1231 * 31 + 5 = 38166.
      return claimedHash * 31 + Integer.hashCode(rewardValue);
   }

   @Override
   public final String toString() {
      return "AvailableDailyRewardDto(claimed=" + this.claimed + ", reward=" + this.reward + ")";
   }

}
