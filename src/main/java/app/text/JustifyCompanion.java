package app.text;

import kotlinx.serialization.KSerializer;

public final class JustifyCompanion {
    public final KSerializer serializer() {
        // Hands kotlinx.serialization the single shared TextJustify serializer instance.
        return TextJustifySerializer.INSTANCE;
    }
}
