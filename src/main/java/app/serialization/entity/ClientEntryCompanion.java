package app.serialization.entity;

import app.serialization2.ResultValue;

public final class ClientEntryCompanion {

    public final ResultValue serializer() {
        // Returns the shared ClientEntry instance as this type's serializer.
        return ClientEntry.INSTANCE;
    }
}
