package app.text;

import kotlinx.serialization.KSerializer;

public final class TextLayoutCompanion {
    public final KSerializer serializer() {
        // Hands kotlinx.serialization the single shared TextLayout serializer instance.
        return TextLayoutSerializer.INSTANCE;
    }
}
