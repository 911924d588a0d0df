/*
 * Returns the shared CountryDtoSerializer instance as a KSerializer, with no state here.
 */
package serial.config;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializers {
    public final KSerializer serializer() {
        return CountryDtoSerializer.instance;
    }
}
