package profile;

public final class PublicProfileLiteDtoCompanion {
    /**
     * Every call returns the same INSTANCE field.
     */
    public final gc.b_2 serializer() {
        return PublicProfileLiteDtoSerializer.INSTANCE;
    }
}
