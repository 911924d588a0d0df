/*
 * Stateless holder that hands out the shared PointPropertySerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class PointPropertyCompanion {
    public final KSerializer serializer() {
        return PointPropertySerializer.INSTANCE;
    }
}
