/*
 * Returns the ChatResponseDtoSerializer singleton.
 */
package app.chat.remote2;

public final class SettingsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChatResponseDtoSerializer.INSTANCE;
    }
}
