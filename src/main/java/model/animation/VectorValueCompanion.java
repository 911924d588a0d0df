/*
 * Stateless holder that hands out the shared VectorValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class VectorValueCompanion {
    public final KSerializer serializer() {
        return VectorValueSerializer.INSTANCE;
    }
}
