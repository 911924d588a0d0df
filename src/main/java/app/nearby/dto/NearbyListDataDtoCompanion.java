package app.nearby.dto;

import app.serialization2.ResultValue;

public final class NearbyListDataDtoCompanion {
    /**
     * Returns the shared serializer instance, so every call gives the same object.
     */
    public final ResultValue serializer() {
        return NearbyListDataDtoSerializer.INSTANCE;
    }
}
