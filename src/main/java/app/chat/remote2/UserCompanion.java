/*
 * Returns the GetChatBodyDto serializer from its Companion.
 */
package app.chat.remote2;

public final class UserCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GetChatBodyDto.Companion.serializer();
    }
}
