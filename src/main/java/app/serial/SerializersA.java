/*
 * Returns the shared TicketDtoSerializer instance for use with kotlinx serialization.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

public final class SerializersA {
    public final KSerializer serializer() {
        return TicketDtoSerializer.INSTANCE;
    }
}
