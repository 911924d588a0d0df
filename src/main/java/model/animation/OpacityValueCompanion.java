/*
 * Stateless holder that hands out the shared OpacityValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class OpacityValueCompanion {
    public final KSerializer serializer() {
        return OpacityValueSerializer.INSTANCE;
    }
}
