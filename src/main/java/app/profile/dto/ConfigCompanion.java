package app.profile.dto;

import app.serialization2.ResultValue;

public final class ConfigCompanion {

    public final ResultValue serializer() {
        // Returns the shared UpdateBaseProfileBodyDtoSerializer instance as this serializer.
        return UpdateBaseProfileBodyDtoSerializer.INSTANCE;
    }
}
