package reaction;

import app.serialization2.ResultValue;

public final class StepSerializers {
    /**
     * Always returns the shared MessageReactionDtoSerializer instance, never a new one.
     */
    public final ResultValue serializer() {
        return MessageReactionDtoSerializer.INSTANCE;
    }
}
