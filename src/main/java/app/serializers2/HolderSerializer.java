package app.serializers2;

import app.serialization2.ResultValue;

public final class HolderSerializer {
    /**
     * Always returns the one shared HolderSerializerData instance.
     */
    public final ResultValue serializer() {
        return HolderSerializerData.INSTANCE;
    }
}
