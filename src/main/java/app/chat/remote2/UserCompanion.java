package app.chat.remote2;

/**
 * Every serializer() call returns the one shared GetChatBodyDtoSerializer.INSTANCE.
 */
public final class UserCompanion {
    public final gc.b_2 serializer() {
        return GetChatBodyDtoSerializer.INSTANCE;
    }
}
