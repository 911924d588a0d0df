/*
 * Returns PublicProfileLiteDtoSerializer.INSTANCE as its KSerializer on every call.
 */
package profile;

public final class PublicProfileLiteDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PublicProfileLiteDtoSerializer.INSTANCE;
    }
}
