package app.serializers;

public final class ItemSerializers {
    /**
     * Returns the shared AccountModelSerializer instance, the same object on every call.
     */
    public final gc.b_2 serializer() {
        return AccountModelSerializer.INSTANCE;
    }
}
