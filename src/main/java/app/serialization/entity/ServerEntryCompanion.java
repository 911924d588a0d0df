/*
 * Companion returning the ServerEntry singleton as its KSerializer.
 */
package app.serialization.entity;

import kotlinx.serialization.KSerializer;

public final class ServerEntryCompanion {

    public final KSerializer serializer() {
        return ServerEntry.INSTANCE;
    }
}
