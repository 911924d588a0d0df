/*
 * Returns the shared TicketMessageDtoSerializer instance for kotlinx serialization.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

public final class SerializersD {
    public final KSerializer serializer() {
        return TicketMessageDtoSerializer.INSTANCE;
    }
}
