/*
 * Supplies a StreamHandle on demand through its single provide method.
 */
package app.async.callbacks;

import app.stream2.StreamHandle;

public interface Provider {
    StreamHandle provide();
}
