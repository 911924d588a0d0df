package profile.dto;

/**
 * Serves the shared ProfileDtoSerializer singleton, so no serializer is built per call.
 */
public final class AdConfigCompanion {
    public final gc.b_2 serializer() {
        return ProfileDtoSerializer.INSTANCE;
    }
}
