package app.json.element;

import app.serialization2.Serializable2;

/**
 * Serialized through JsonContentSerializer, as named on this annotation.
 */
@Serializable2(with = JsonContentSerializer.class)
public abstract class JsonContent {
    public static final JsonContentCompanion Companion = new JsonContentCompanion();
}
