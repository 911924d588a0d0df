package app.serialization;

import serializers.GeneratedSerializer;

public final class SerializerCompanion {
    /**
     * Returns the same StickerModelSerializer singleton on every call.
     */
    public final GeneratedSerializer serializer() {
        return StickerModelSerializer.INSTANCE;
    }
}
