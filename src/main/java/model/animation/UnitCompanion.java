package model.animation;

import serialization.TypeSerializer;

public final class UnitCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared UnitSerializer.INSTANCE.
        return UnitSerializer.INSTANCE;
    }
}
