/*
 * Returns the single RewardDtoSerializer.INSTANCE as the KSerializer for reward payloads.
 */
package app.remote.reward;

public final class RewardDtoCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return RewardDtoSerializer.INSTANCE;
   }
}
