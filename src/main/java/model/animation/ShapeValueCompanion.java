/*
 * Stateless holder that hands out the shared ShapeValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class ShapeValueCompanion {
    public final KSerializer serializer() {
        return ShapeValueSerializer.INSTANCE;
    }
}
