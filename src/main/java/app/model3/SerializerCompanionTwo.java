/*
 * Returns the shared UpdateFcmBodySerializer instance as a KSerializer on every call.
 */
package app.model3;


public final class SerializerCompanionTwo {
   public final kotlinx.serialization.KSerializer serializer() {
      return UpdateFcmBodySerializer.INSTANCE;
   }
}
