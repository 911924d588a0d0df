/*
 * Stateless holder that hands out the shared RemapSourceSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class RemapSourceCompanion {
    public final KSerializer serializer() {
        return RemapSourceSerializer.INSTANCE;
    }
}
