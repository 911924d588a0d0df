/*
 * Companion whose serializer() returns the shared ProfileDtoSerializer singleton.
 */
package profile.dto;

public final class AdConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileDtoSerializer.INSTANCE;
    }
}
