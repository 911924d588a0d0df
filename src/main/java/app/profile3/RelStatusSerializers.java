/*
 * Returns BlockedModelSerializer's shared instance as this holder's KSerializer.
 */
package app.profile3;

import kotlinx.serialization.KSerializer;

public final class RelStatusSerializers{
    public final KSerializer serializer() {
        return BlockedModelSerializer.INSTANCE;
    }
}
