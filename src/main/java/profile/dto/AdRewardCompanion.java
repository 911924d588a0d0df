/*
 * Companion whose serializer() returns the LocationDtoSerializer instance field.
 */
package profile.dto;

public final class AdRewardCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LocationDtoSerializer.instance;
    }
}
