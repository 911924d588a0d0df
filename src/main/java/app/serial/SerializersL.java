/*
 * Returns the shared TicketUnreadCountDtoSerializer instance for kotlinx serialization.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

public final class SerializersL {
    public final KSerializer serializer() {
        return TicketUnreadCountDtoSerializer.INSTANCE;
    }
}
