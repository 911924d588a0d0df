/*
 * Returns PrivateProfileLiteDtoSerializer.INSTANCE as its KSerializer on every call.
 */
package profile;

public final class PrivateProfileLiteDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PrivateProfileLiteDtoSerializer.INSTANCE;
    }
}
