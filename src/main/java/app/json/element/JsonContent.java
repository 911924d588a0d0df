/*
 * Abstract root of the JSON element types, serialized by kotlinx's JsonElementSerializer, with one
 * shared companion.
 */
package app.json.element;

import kotlinx.serialization.Serializable;

@Serializable(with = kotlinx.serialization.json.JsonElementSerializer.class)
public abstract class JsonContent {
    public static final JsonContentCompanion Companion = new JsonContentCompanion();
}
