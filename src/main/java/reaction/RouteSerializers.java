package reaction;

import app.serialization2.ResultValue;

public final class RouteSerializers {
    /**
     * Always returns the shared MessageReactionUnpopulatedDtoSerializer instance, never a new one.
     */
    public final ResultValue serializer() {
        return MessageReactionUnpopulatedDtoSerializer.INSTANCE;
    }
}
