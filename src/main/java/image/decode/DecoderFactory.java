package image.decode;

import image.RequestOptions;

import request.Options;

public interface DecoderFactory {
    /**
     * Builds a Decoder for one input object and its options.
     */
    Decoder create(Object obj, Options options, RequestOptions requestOptions);
}
