/*
 * Stateless holder that hands out the shared ScaleValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class ScaleValueCompanion {
    public final KSerializer serializer() {
        return ScaleValueSerializer.INSTANCE;
    }
}
