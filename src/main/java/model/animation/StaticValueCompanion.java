/*
 * Stateless holder that hands out the shared StaticValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class StaticValueCompanion {
    public final KSerializer serializer() {
        return StaticValueSerializer.INSTANCE;
    }
}
