/*
 * Stateless holder that hands out the shared ListKeyframeSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class ListKeyframeCompanion {
    public final KSerializer serializer() {
        return ListKeyframeSerializer.INSTANCE;
    }
}
