package app.json.element;

import app.codec.CompositeEncoder;
import app.codec.Encoder;

/**
 * Encoder counterpart of JsonNodeView: the element is set, not read.
 */
public interface JsonNodeMutableView extends Encoder, CompositeEncoder {
    JsonCodec getObject();

    void setElement(JsonContent element);
}
