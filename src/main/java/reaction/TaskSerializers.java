package reaction;

import app.serialization2.ResultValue;

public final class TaskSerializers {
    /**
     * Always returns the shared ReactionDtoSerializer instance, never a new one.
     */
    public final ResultValue serializer() {
        return ReactionDtoSerializer.INSTANCE;
    }
}
