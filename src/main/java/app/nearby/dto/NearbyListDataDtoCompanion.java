/*
 * Hands out the single NearbyListDataDtoSerializer instance as a KSerializer.
 */
package app.nearby.dto;

import kotlinx.serialization.KSerializer;

public final class NearbyListDataDtoCompanion {
    public final KSerializer serializer() {
        return NearbyListDataDtoSerializer.INSTANCE;
    }
}
