package app.text;

import kotlinx.serialization.KSerializer;

public final class TextSpanCompanion {
    public final KSerializer serializer() {
        // Hands kotlinx.serialization the single shared TextSpan serializer instance.
        return TextSpanSerializer.INSTANCE;
    }
}
