package app.country;

public final class CountryModelCompanion {
    /**
     * Every call returns the same INSTANCE field.
     */
    public final gc.b_2 serializer() {
        return CountryModelSerializer.INSTANCE;
    }
}
