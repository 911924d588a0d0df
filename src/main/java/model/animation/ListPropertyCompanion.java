/*
 * Stateless holder that hands out the shared ListPropertySerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class ListPropertyCompanion {
    public final KSerializer serializer() {
        return ListPropertySerializer.INSTANCE;
    }
}
