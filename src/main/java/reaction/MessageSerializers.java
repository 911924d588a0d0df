/*
 * Returns the KSerializer from the companion of SetReactionBody; it holds no state.
 */
package reaction;

import kotlinx.serialization.KSerializer;

public final class MessageSerializers {
    public final KSerializer serializer() {
        return SetReactionBody.Companion.serializer();
    }
}
