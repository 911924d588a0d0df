/*
 * Decoder and CompositeDecoder view that exposes its Json and the current JsonContent element.
 */
package app.json.element;

import app.codec.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface JsonNodeView extends Decoder, CompositeDecoder {
    kotlinx.serialization.json.Json getObject();

    JsonContent getElement();
}
