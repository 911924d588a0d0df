package app.serialization.entity;

import app.serialization2.ResultValue;

public final class ServerEntryCompanion {

    public final ResultValue serializer() {
        // Returns the shared ServerEntry instance as this type's serializer.
        return ServerEntry.INSTANCE;
    }
}
