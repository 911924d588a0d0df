package profile;

public final class PrivateProfileLiteDtoCompanion {
    /**
     * Every call returns the same INSTANCE field.
     */
    public final gc.b_2 serializer() {
        return PrivateProfileLiteDtoSerializer.INSTANCE;
    }
}
