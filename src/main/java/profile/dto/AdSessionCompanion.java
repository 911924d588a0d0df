package profile.dto;

/**
 * Serves the shared ProfileSystemMessageDtoSerializer instance, so no serializer is built per
 * call.
 */
public final class AdSessionCompanion {
    public final gc.b_2 serializer() {
        return ProfileSystemMessageDtoSerializer.instance;
    }
}
