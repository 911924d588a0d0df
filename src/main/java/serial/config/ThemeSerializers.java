package serial.config;

import app.serialization2.ResultValue;

public final class ThemeSerializers {
    /**
     * Always returns the shared CountryResponseDtoSerializer instance, never a new one.
     */
    public final ResultValue serializer() {
        return CountryResponseDtoSerializer.instance;
    }
}
