/*
 * Stateless holder that hands out the shared TrimValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class TrimValueCompanion {
    public final KSerializer serializer() {
        return TrimValueSerializer.INSTANCE;
    }
}
