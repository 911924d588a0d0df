/*
 * Abstract scalar element serialized with JsonPrimitiveSerializer. toString returns asString, so
 * subclasses supply only that text.
 */
package app.json.element;

import kotlinx.serialization.Serializable;

@Serializable(with = kotlinx.serialization.json.JsonPrimitiveSerializer.class)
public abstract class JsonScalar extends JsonContent {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();

    @Override
    public String toString() {
        return asString();
    }

    public abstract String asString();
}
