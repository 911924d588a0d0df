/*
 * Hands out the shared SerializableObjectC instance as this holder's KSerializer.
 */
package app.profile.serializers;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderC {
    public final KSerializer serializer() {
        return SerializableObjectC.INSTANCE;
    }
}
