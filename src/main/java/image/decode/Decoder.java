package image.decode;

import app.coroutines.Continuation2;

public interface Decoder {
    /**
     * Decodes one input. The result type depends on the implementation.
     */
    Object decode(Continuation2 continuation);
}
