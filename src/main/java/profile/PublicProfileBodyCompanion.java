package profile;

public final class PublicProfileBodyCompanion {
    /**
     * Every call returns the same INSTANCE field.
     */
    public final gc.b_2 serializer() {
        return PublicProfileBodySerializer.INSTANCE;
    }
}
