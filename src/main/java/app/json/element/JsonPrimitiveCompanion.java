/*
 * Companion whose serializer() returns kotlinx's JsonPrimitiveSerializer singleton.
 */
package app.json.element;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class JsonPrimitiveCompanion {

    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
