/*
 * Companion whose serializer() returns the shared ProfileDataDtoSerializer singleton.
 */
package profile.dto;

public final class AdPlacementCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileDataDtoSerializer.INSTANCE;
    }
}
