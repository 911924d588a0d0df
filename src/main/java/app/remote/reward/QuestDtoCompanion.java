/*
 * Returns the single QuestDtoSerializer.INSTANCE as the KSerializer for quest payloads.
 */
package app.remote.reward;

public final class QuestDtoCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return QuestDtoSerializer.INSTANCE;
   }
}
