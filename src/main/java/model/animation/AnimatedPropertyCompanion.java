/*
 * Stateless holder that hands out the shared AnimatedPropertySerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class AnimatedPropertyCompanion {
    public final KSerializer serializer() {
        return AnimatedPropertySerializer.INSTANCE;
    }
}
