package app.json.element;

import app.serialization2.ResultValue;

public final class JsonPrimitiveCompanion {

    public final ResultValue serializer() {
        // Returns the shared JsonPrimitiveSerializer instance; this companion holds no state.
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
