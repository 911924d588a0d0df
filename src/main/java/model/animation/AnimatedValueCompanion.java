/*
 * Stateless holder that hands out the shared AnimatedValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class AnimatedValueCompanion {
    public final KSerializer serializer() {
        return AnimatedValueSerializer.INSTANCE;
    }
}
