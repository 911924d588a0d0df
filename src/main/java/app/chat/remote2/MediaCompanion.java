package app.chat.remote2;

/**
 * Every serializer() call returns the one shared GetChatListBodyDtoSerializer.instance.
 */
public final class MediaCompanion {
    public final gc.b_2 serializer() {
        return GetChatListBodyDtoSerializer.instance;
    }
}
