/*
 * Returns the shared CountryListDtoSerializer instance as a KSerializer, with no state here.
 */
package serial.config;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializers {
    public final KSerializer serializer() {
        return CountryListDtoSerializer.instance;
    }
}
