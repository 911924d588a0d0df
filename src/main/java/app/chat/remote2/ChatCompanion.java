/*
 * Returns the ChatDto serializer from ChatDto's Companion.
 */
package app.chat.remote2;

public final class ChatCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChatDto.Companion.serializer();
    }
}
