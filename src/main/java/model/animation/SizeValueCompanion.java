/*
 * Stateless holder that hands out the shared SizeValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class SizeValueCompanion {
    public final KSerializer serializer() {
        return SizeValueSerializer.INSTANCE;
    }
}
