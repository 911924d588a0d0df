package app.text;

import kotlinx.serialization.KSerializer;

public final class CapsCompanion {
    public final KSerializer serializer() {
        // Hands kotlinx.serialization the single shared TextCaps serializer instance.
        return TextCapsSerializer.INSTANCE;
    }
}
