package profile.dto;

/**
 * Serves the shared ProfileDataDtoSerializer singleton, so no serializer is built per call.
 */
public final class AdPlacementCompanion {
    public final gc.b_2 serializer() {
        return ProfileDataDtoSerializer.INSTANCE;
    }
}
