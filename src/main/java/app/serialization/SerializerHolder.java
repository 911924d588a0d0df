package app.serialization;

import serializers.GeneratedSerializer;

public final class SerializerHolder {
    /**
     * Returns the same ChatErrorResponseModelSerializer singleton on every call.
     */
    public final GeneratedSerializer serializer() {
        return ChatErrorResponseModelSerializer.INSTANCE;
    }
}
