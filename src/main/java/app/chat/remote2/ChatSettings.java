/*
 * Serializable chat-settings payload with five fields, all of which must be present when it is
 * decoded.
 */
package app.chat.remote2;

@kotlinx.serialization.Serializable
public final class ChatSettings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    public final String id;
    public final String name;
    public final boolean enabled;
    public final String title;
    public final ChatDto profile;

    public ChatSettings(int seen, String id, String name, boolean enabled, String title, ChatDto profile) {
        // seen has one bit per field, in declaration order, and all five low bits (31) are needed.
        // seen = 15 lacks the fifth bit, so the mask and descriptor go to kc.b0_2.j and the
        // constructor then throws.
        if (31 != (seen & 31)) {
            kc.b0_2.j(seen, 31, ChatResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.title = title;
        this.profile = profile;
    }
}
