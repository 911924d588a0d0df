package model.animation;

import serialization.TypeSerializer;

public final class GradientValueCompanion {
    /**
     * Always returns the shared GradientValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return GradientValueSerializer.INSTANCE;
    }
}
