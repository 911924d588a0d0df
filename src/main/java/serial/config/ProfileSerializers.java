package serial.config;

import app.serialization2.ResultValue;

public final class ProfileSerializers {
    /**
     * Always returns the shared CountryListDtoSerializer instance, never a new one.
     */
    public final ResultValue serializer() {
        return CountryListDtoSerializer.instance;
    }
}
