/*
 * Stateless holder that hands out the shared TextValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class TextValueCompanion {
    public final KSerializer serializer() {
        return TextValueSerializer.INSTANCE;
    }
}
