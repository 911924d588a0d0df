package model.animation;

import serialization.TypeSerializer;

public final class AnimatedValueCompanion {
    /**
     * Always returns the shared AnimatedValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return AnimatedValueSerializer.INSTANCE;
    }
}
