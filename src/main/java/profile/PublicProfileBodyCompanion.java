/*
 * Returns PublicProfileBodySerializer.INSTANCE as its KSerializer on every call.
 */
package profile;

public final class PublicProfileBodyCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PublicProfileBodySerializer.INSTANCE;
    }
}
