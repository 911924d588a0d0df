package model.animation;

import serialization.TypeSerializer;

public final class PointPropertyCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared PointPropertySerializer.INSTANCE.
        return PointPropertySerializer.INSTANCE;
    }
}
