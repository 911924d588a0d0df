package app.chat.remote2;

/**
 * Every serializer() call returns the one shared DataDtoSerializer.INSTANCE.
 */
public final class ChatStateCompanion {
    public final gc.b_2 serializer() {
        return DataDtoSerializer.INSTANCE;
    }
}
