/*
 * Companion whose serializer() returns the shared BlockedDtoSerializer singleton.
 */
package profile.dto;

public final class AdUnitCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BlockedDtoSerializer.INSTANCE;
    }
}
