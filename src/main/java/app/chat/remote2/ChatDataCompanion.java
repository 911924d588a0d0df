/*
 * Returns the serializer for ChatListResponseDto from its Companion.
 */
package app.chat.remote2;

public final class ChatDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChatListResponseDto.Companion.serializer();
    }
}
