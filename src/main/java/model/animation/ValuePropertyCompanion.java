/*
 * Stateless holder that hands out the shared ValuePropertySerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class ValuePropertyCompanion {
    public final KSerializer serializer() {
        return ValuePropertySerializer.INSTANCE;
    }
}
