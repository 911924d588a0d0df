/*
 * Builds a Decoder for an input object from the request Options and the ImageLoader.
 */
package image.decode;

import coil3.ImageLoader;

import coil3.request.Options;

public interface DecoderFactory {
    Decoder create(Object obj, Options options, ImageLoader requestOptions);
}
