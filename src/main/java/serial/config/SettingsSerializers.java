package serial.config;

import app.serialization2.ResultValue;

public final class SettingsSerializers {
    /**
     * Always returns the shared CountryDtoSerializer instance, never a new one.
     */
    public final ResultValue serializer() {
        return CountryDtoSerializer.instance;
    }
}
