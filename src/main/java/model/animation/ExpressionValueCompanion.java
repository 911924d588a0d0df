package model.animation;

import serialization.TypeSerializer;

public final class ExpressionValueCompanion {
    /**
     * Always returns the shared ExpressionValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return ExpressionValueSerializer.INSTANCE;
    }
}
