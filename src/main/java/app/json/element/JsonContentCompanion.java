package app.json.element;

import app.serialization2.ResultValue;

public final class JsonContentCompanion {

    public final ResultValue serializer() {
        // Returns the shared JsonContentSerializer instance; this companion holds no state.
        return JsonContentSerializer.INSTANCE;
    }
}
