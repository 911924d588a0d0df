/*
 * Returns the HolderSerializerData singleton as this type's KSerializer on every call.
 */
package app.serializers2;

import kotlinx.serialization.KSerializer;

public final class HolderSerializer {
    public final KSerializer serializer() {
        return HolderSerializerData.INSTANCE;
    }
}
