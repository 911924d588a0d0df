/*
 * Lets any Throwable travel as the cause of a checked IOException.
 */
package app.stream2;

import java.io.IOException;

/** Обёртка исключения в IOException. */
public final class StreamException extends IOException {
    public StreamException(Throwable cause) {
        super(cause);
    }
}
