/*
 * Stateless holder that hands out the shared RotationValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class RotationValueCompanion {
    public final KSerializer serializer() {
        return RotationValueSerializer.INSTANCE;
    }
}
