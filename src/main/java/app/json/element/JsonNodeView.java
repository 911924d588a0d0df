package app.json.element;

import app.codec.CompositeDecoder;
import app.codec.Decoder;

/**
 * A decoder that also exposes its codec and current element.
 */
public interface JsonNodeView extends Decoder, CompositeDecoder {
    JsonCodec getObject();

    JsonContent getElement();
}
