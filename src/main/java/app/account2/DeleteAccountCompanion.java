/*
 * Hands callers the serializer singleton for DeleteAccountBody; DeleteAccountBody.Companion holds
 * an instance of this class.
 */
package app.account2;


/** Companion → public KSerializer<DeleteAccountBody> serializer(). */
public final class DeleteAccountCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeleteAccountBodySerializer.INSTANCE;
    }
}
