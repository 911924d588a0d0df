/*
 * Asynchronous decode step that takes a Kotlin Continuation and returns its result as a plain
 * Object.
 */
package image.decode;

import kotlin.coroutines.Continuation;

public interface Decoder {
    Object decode(Continuation continuation);
}
