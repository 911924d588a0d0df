/*
 * Returns the shared TicketUnreadCountResponseDtoSerializer instance for kotlinx serialization.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

public final class SerializersO {
    public final KSerializer serializer() {
        return TicketUnreadCountResponseDtoSerializer.INSTANCE;
    }
}
