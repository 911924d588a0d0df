package reaction;

import app.serialization2.ResultValue;

public final class MessageSerializers {
    /**
     * Always returns the shared SetReactionBodySerializer instance, never a new one.
     */
    public final ResultValue serializer() {
        return SetReactionBodySerializer.INSTANCE;
    }
}
