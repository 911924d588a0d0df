package reaction;

import app.serialization2.ResultValue;

public final class UserSerializers {
    /**
     * Always returns the shared ReactionListResponseDtoSerializer instance, never a new one.
     */
    public final ResultValue serializer() {
        return ReactionListResponseDtoSerializer.INSTANCE;
    }
}
