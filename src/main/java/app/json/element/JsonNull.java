/*
 * Singleton null scalar, serialized with JsonNullSerializer. asString returns the four-letter text
 * "null", so toString, inherited through JsonScalar, gives the same.
 */
package app.json.element;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonNullSerializer;

@Serializable(with = JsonNullSerializer.class)
public final class JsonNull extends JsonScalar {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String asString() {
        return "null";
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
