package app.model3;

import app.serialization2.KSerializer;

/**
 * Hands out the shared serializer for DeviceDataBody; every call returns the same INSTANCE.
 */
public final class SerializerCompanion {
   public final KSerializer serializer() {
      return DeviceDataBodySerializer.INSTANCE;
   }
}
