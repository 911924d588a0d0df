package model.animation;

import serialization.TypeSerializer;

public final class RemapSettingsCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared RemapSettingsSerializer.INSTANCE.
        return RemapSettingsSerializer.INSTANCE;
    }
}
