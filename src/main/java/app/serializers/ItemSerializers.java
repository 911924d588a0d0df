/*
 * Returns the shared AccountModelSerializer instance as its kotlinx serialization serializer.
 */
package app.serializers;

public final class ItemSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return AccountModelSerializer.INSTANCE;
    }
}
