package model.animation;

import serialization.TypeSerializer;

public final class ListKeyframeCompanion {
    /**
     * Always returns the shared ListKeyframeSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return ListKeyframeSerializer.INSTANCE;
    }
}
