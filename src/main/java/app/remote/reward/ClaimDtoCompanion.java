/*
 * Returns the single ClaimDtoSerializer.INSTANCE as the KSerializer for claim payloads.
 */
package app.remote.reward;

public final class ClaimDtoCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return ClaimDtoSerializer.INSTANCE;
   }
}
