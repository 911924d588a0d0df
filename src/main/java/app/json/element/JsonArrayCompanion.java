package app.json.element;

import kotlinx.serialization.KSerializer;

public final class JsonArrayCompanion {

    public final KSerializer serializer() {
        // Returns the shared JsonArraySerializer instance; this companion holds no state.
        return JsonArraySerializer.INSTANCE;
    }
}
