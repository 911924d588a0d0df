/*
 * Hands out the single NearbyListDtoSerializer instance as a KSerializer.
 */
package app.nearby.dto;

import kotlinx.serialization.KSerializer;

public final class NearbyListDtoCompanion {
    public final KSerializer serializer() {
        return NearbyListDtoSerializer.INSTANCE;
    }
}
