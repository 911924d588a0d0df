/*
 * Stateless holder that hands out the shared ExpressionValueSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class ExpressionValueCompanion {
    public final KSerializer serializer() {
        return ExpressionValueSerializer.INSTANCE;
    }
}
