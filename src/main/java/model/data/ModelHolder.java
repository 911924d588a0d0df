/*
 * Stateless holder that hands out the shared ModelHolderSerializer instance.
 */
package model.data;

import kotlinx.serialization.KSerializer;

public final class ModelHolder {
    public final KSerializer serializer() {
        return ModelHolderSerializer.INSTANCE;
    }
}
