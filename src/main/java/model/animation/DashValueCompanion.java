package model.animation;

import serialization.TypeSerializer;

public final class DashValueCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared DashValueSerializer.INSTANCE.
        return DashValueSerializer.INSTANCE;
    }
}
