/*
 * Companion whose serializer() returns the ProfileSystemMessageDtoSerializer instance field.
 */
package profile.dto;

public final class AdSessionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileSystemMessageDtoSerializer.instance;
    }
}
