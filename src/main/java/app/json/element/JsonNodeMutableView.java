/*
 * Encoder and CompositeEncoder view that exposes its Json and accepts a JsonContent element.
 */
package app.json.element;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface JsonNodeMutableView extends Encoder, CompositeEncoder {
    kotlinx.serialization.json.Json getObject();

    void setElement(JsonContent element);
}
