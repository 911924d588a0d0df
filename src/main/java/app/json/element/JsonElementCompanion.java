package app.json.element;

import app.serialization2.ResultValue;

public final class JsonElementCompanion {

    public final ResultValue serializer() {
        // Returns the shared JsonElementSerializer instance; this companion holds no state.
        return JsonElementSerializer.INSTANCE;
    }
}
