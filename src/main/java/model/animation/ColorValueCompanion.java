/*
 * Stateless holder that hands out the shared ColorValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class ColorValueCompanion {
    public final KSerializer serializer() {
        return ColorValueSerializer.INSTANCE;
    }
}
