package app.text;

import kotlinx.serialization.KSerializer;

public final class GroupingCompanion {
    public final KSerializer serializer() {
        // Hands kotlinx.serialization the single shared TextGrouping serializer instance.
        return TextGroupingSerializer.INSTANCE;
    }
}
