/*
 * Returns the shared CountryResponseDtoSerializer instance as a KSerializer, with no state here.
 */
package serial.config;

import kotlinx.serialization.KSerializer;

public final class ThemeSerializers {
    public final KSerializer serializer() {
        return CountryResponseDtoSerializer.instance;
    }
}
