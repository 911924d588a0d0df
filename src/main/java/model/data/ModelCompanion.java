package model.data;

import serialization.TypeSerializer;

public final class ModelCompanion {
    /**
     * Always returns the shared ModelSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
