/*
 * Stateless holder that hands out the shared SkewValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class SkewValueCompanion {
    public final KSerializer serializer() {
        return SkewValueSerializer.INSTANCE;
    }
}
