package model.animation;

import serialization.TypeSerializer;

public final class ListPropertyCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared ListPropertySerializer.INSTANCE.
        return ListPropertySerializer.INSTANCE;
    }
}
