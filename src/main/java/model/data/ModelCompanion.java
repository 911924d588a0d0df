/*
 * Stateless holder that hands out the shared ModelSerializer instance.
 */
package model.data;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
