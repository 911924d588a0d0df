package app.text;

import kotlinx.serialization.KSerializer;

public final class TextRunCompanion {
    /**
     * Hands kotlinx.serialization the single shared TextRun serializer instance.
     */
    public final KSerializer serializer() {
        return TextRunSerializer.INSTANCE;
    }
}
