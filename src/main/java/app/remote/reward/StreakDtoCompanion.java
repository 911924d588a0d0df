/*
 * Returns the single StreakDtoSerializer.INSTANCE as the KSerializer for streak payloads.
 */
package app.remote.reward;

public final class StreakDtoCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return StreakDtoSerializer.INSTANCE;
   }
}
