package app.json.element;

import app.serialization2.ResultValue;

public final class JsonArrayCompanion {

    public final ResultValue serializer() {
        // Returns the shared JsonArraySerializer instance; this companion holds no state.
        return JsonArraySerializer.INSTANCE;
    }
}
