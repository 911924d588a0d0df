package model.data;

import serialization.TypeSerializer;

public final class ModelHolder {
    /**
     * Always returns the shared ModelHolderSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return ModelHolderSerializer.INSTANCE;
    }
}
