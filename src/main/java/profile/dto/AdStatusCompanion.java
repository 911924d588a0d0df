/*
 * Companion whose serializer() returns the PublicDataDtoSerializer instance field.
 */
package profile.dto;

public final class AdStatusCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PublicDataDtoSerializer.instance;
    }
}
