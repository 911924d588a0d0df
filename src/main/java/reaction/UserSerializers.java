/*
 * Returns the KSerializer from the companion of ReactionListResponseDto; it holds no state.
 */
package reaction;

import kotlinx.serialization.KSerializer;

public final class UserSerializers {
    public final KSerializer serializer() {
        return ReactionListResponseDto.Companion.serializer();
    }
}
