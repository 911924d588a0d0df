/*
 * Returns the GetChatListBodyDtoSerializer singleton.
 */
package app.chat.remote2;

public final class MediaCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GetChatListBodyDtoSerializer.INSTANCE;
    }
}
