package model.animation;

import kotlinx.serialization.KSerializer;

public final class DashValueCompanion {
    public final KSerializer serializer() {
        // Always returns the shared DashValueSerializer.INSTANCE.
        return DashValueSerializer.INSTANCE;
    }
}
