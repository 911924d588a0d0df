package model.animation;

import serialization.TypeSerializer;

public final class AnimatedPropertyCompanion {
    /**
     * Always returns the shared AnimatedPropertySerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return AnimatedPropertySerializer.INSTANCE;
    }
}
