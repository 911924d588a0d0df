/*
 * Companion whose serializer() returns kotlinx's JsonPrimitiveSerializer singleton.
 */
package app.json.element;

import kotlinx.serialization.KSerializer;

public final class JsonElementCompanion {

    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE;
    }
}
