package profile.dto;

public final class AdTargetCompanion {
    public final gc.b_2 serializer() {
        return FileDtoSerializer.INSTANCE;
    }
}
