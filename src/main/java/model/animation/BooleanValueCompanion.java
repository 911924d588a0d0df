/*
 * Stateless holder that hands out the shared BooleanValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class BooleanValueCompanion {
    public final KSerializer serializer() {
        return BooleanValueSerializer.INSTANCE;
    }
}
