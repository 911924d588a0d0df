package model.animation;

import serialization.TypeSerializer;

public final class TrimValueCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared TrimValueSerializer.INSTANCE.
        return TrimValueSerializer.INSTANCE;
    }
}
