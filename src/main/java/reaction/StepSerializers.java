/*
 * Returns the KSerializer from the companion of MessageReactionDto; it holds no state.
 */
package reaction;

import kotlinx.serialization.KSerializer;

public final class StepSerializers {
    public final KSerializer serializer() {
        return MessageReactionDto.Companion.serializer();
    }
}
