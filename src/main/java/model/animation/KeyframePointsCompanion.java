/*
 * Stateless holder that hands out the shared KeyframePointsSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class KeyframePointsCompanion {
    public final KSerializer serializer() {
        return KeyframePointsSerializer.INSTANCE;
    }
}
