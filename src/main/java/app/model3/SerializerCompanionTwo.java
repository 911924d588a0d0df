package app.model3;

import app.serialization2.KSerializer;

/**
 * Hands out the shared serializer for UpdateFcmBody; every call returns the same INSTANCE.
 */
public final class SerializerCompanionTwo {
   public final KSerializer serializer() {
      return UpdateFcmBodySerializer.INSTANCE;
   }
}
