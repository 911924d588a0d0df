package app.serial2;

import app.serialization2.ResultValue;

/** Companion вида serializer(): KSerializer. */
public final class SerializerCompanion {
    /**
     * Returns the shared ValueSerializer instance on every call, never a new serializer.
     */
    public final ResultValue serializer() {
        return ValueSerializer.INSTANCE;
    }
}
