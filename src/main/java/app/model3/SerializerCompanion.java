/*
 * Returns the shared DeviceDataBodySerializer instance as a KSerializer on every call.
 */
package app.model3;


public final class SerializerCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return DeviceDataBodySerializer.INSTANCE;
   }
}
