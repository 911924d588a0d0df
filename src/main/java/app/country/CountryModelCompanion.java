/*
 * Returns CountryModelSerializer.INSTANCE as its KSerializer, the same object on every call.
 */
package app.country;

public final class CountryModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CountryModelSerializer.INSTANCE;
    }
}
