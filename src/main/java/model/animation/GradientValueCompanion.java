/*
 * Stateless holder that hands out the shared GradientValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class GradientValueCompanion {
    public final KSerializer serializer() {
        return GradientValueSerializer.INSTANCE;
    }
}
