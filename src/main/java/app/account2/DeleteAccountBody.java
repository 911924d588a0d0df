/*
 * Holds the single integer code sent when deleting an account. DeleteAccountBodySerializer,
 * reached through the Companion, reads and writes it. Equality, hash and the text form all depend
 * on code alone.
 */
package app.account2;

import kotlinx.serialization.Serializable;
import app.strings.CursorColumnsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Тело запроса удаления аккаунта: { "code": int }. */
@Serializable
public final class DeleteAccountBody {
    public static final DeleteAccountCompanion Companion = new DeleteAccountCompanion();
    public final int code;

    /** Конструктор десериализации: seen — маска прочитанных полей. */
    public DeleteAccountBody(int seen, int code) {
        // Bit 0 of seen records that code was read. If it is clear, throwMissingFieldException
        // reports it with the serializer's descriptor. For example, seen 0 fails here and seen 1
        // passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeleteAccountBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    public DeleteAccountBody(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAccountBody)) {
            return false;
        }
        // Two bodies are equal exactly when their codes match, which agrees with hashCode on the
        // same int.
        return this.code == ((DeleteAccountBody) other).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteAccountBody(code=");
        return CursorColumnsKt.appendClosing(code, ")", sb);
    }
}
