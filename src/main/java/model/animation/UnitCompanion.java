/*
 * Stateless holder that hands out the shared UnitSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class UnitCompanion {
    public final KSerializer serializer() {
        return UnitSerializer.INSTANCE;
    }
}
