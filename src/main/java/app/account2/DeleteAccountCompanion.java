package app.account2;

import app.serialization2.ResultValue;

/** Companion → public KSerializer<DeleteAccountBody> serializer(). */
public final class DeleteAccountCompanion {
    /**
     * Returns the shared DeleteAccountBodySerializer instance on every call.
     */
    public final ResultValue serializer() {
        return DeleteAccountBodySerializer.INSTANCE;
    }
}
