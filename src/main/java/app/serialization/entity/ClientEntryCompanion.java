/*
 * Companion returning the ClientEntry singleton as its KSerializer.
 */
package app.serialization.entity;

import kotlinx.serialization.KSerializer;

public final class ClientEntryCompanion {

    public final KSerializer serializer() {
        return ClientEntry.INSTANCE;
    }
}
