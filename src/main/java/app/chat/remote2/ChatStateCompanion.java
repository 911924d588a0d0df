/*
 * Returns DataDto's serializer from its Companion.
 */
package app.chat.remote2;

public final class ChatStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DataDto.Companion.serializer();
    }
}
