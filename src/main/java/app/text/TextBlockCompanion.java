package app.text;

import kotlinx.serialization.KSerializer;

public final class TextBlockCompanion {
    public final KSerializer serializer() {
        // Hands kotlinx.serialization the single shared TextBlock serializer instance.
        return TextBlockSerializer.INSTANCE;
    }
}
