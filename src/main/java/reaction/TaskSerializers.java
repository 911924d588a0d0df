/*
 * Returns the KSerializer from the companion of ReactionDto; it holds no state.
 */
package reaction;

import kotlinx.serialization.KSerializer;

public final class TaskSerializers {
    public final KSerializer serializer() {
        return ReactionDto.Companion.serializer();
    }
}
