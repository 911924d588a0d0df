/*
 * Returns the shared TicketListDtoSerializer instance for kotlinx serialization.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

public final class SerializersG {
    public final KSerializer serializer() {
        return TicketListDtoSerializer.INSTANCE;
    }
}
