/*
 * Companion whose serializer() returns the shared FileDtoSerializer singleton.
 */
package profile.dto;

public final class AdTargetCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FileDtoSerializer.INSTANCE;
    }
}
