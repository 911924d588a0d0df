package app.serializers2;

import app.serialization2.ResultValue;

public final class ItemSerializer {
    /**
     * Always returns the one shared ItemSerializerData instance.
     */
    public final ResultValue serializer() {
        return ItemSerializerData.INSTANCE;
    }
}
