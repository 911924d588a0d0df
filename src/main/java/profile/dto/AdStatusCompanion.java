package profile.dto;

public final class AdStatusCompanion {
    public final gc.b_2 serializer() {
        return PublicDataDtoSerializer.instance;
    }
}
