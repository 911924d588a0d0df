package app.chat.remote2;

/**
 * Every serializer() call returns the one shared ChatListResponseDtoSerializer.INSTANCE.
 */
public final class ChatDataCompanion {
    public final gc.b_2 serializer() {
        return ChatListResponseDtoSerializer.INSTANCE;
    }
}
