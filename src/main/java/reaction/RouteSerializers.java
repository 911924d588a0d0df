/*
 * Returns the KSerializer from the companion of MessageReactionUnpopulatedDto; it holds no state.
 */
package reaction;

import kotlinx.serialization.KSerializer;

public final class RouteSerializers {
    public final KSerializer serializer() {
        return MessageReactionUnpopulatedDto.Companion.serializer();
    }
}
