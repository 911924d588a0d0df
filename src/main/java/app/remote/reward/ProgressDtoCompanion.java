/*
 * Returns the single ProgressDtoSerializer.INSTANCE as the KSerializer for progress payloads.
 */
package app.remote.reward;

public final class ProgressDtoCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return ProgressDtoSerializer.INSTANCE;
   }
}
