/*
 * Returns the GetMessageBodyDtoSerializer singleton.
 */
package app.chat.remote2;

public final class ProfileCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GetMessageBodyDtoSerializer.INSTANCE;
    }
}
