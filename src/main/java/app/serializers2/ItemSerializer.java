/*
 * Returns the ItemSerializerData singleton as this type's KSerializer on every call.
 */
package app.serializers2;

import kotlinx.serialization.KSerializer;

public final class ItemSerializer {
    public final KSerializer serializer() {
        return ItemSerializerData.INSTANCE;
    }
}
