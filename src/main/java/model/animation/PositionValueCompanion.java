/*
 * Stateless holder that hands out the shared PositionValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class PositionValueCompanion {
    public final KSerializer serializer() {
        return PositionValueSerializer.INSTANCE;
    }
}
