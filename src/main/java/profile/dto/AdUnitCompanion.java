package profile.dto;

/**
 * Serves the shared BlockedDtoSerializer singleton, so no serializer is built per call.
 */
public final class AdUnitCompanion {
    public final gc.b_2 serializer() {
        return BlockedDtoSerializer.INSTANCE;
    }
}
