package model.animation;

import serialization.TypeSerializer;

public final class ValuePropertyCompanion {
    /**
     * Always returns the shared ValuePropertySerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return ValuePropertySerializer.INSTANCE;
    }
}
