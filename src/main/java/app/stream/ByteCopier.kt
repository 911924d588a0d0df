/*
 * Pumps bytes from a ktor read channel to a write channel through a borrowed pooled buffer,
 * reporting the running total and the optional limit after every chunk written. On close, the
 * source's failure cause, or null, is passed on to the destination. The buffer goes back to the
 * pool even when the copy throws.
 */
package app.stream

import app.chat.remote.TimedCallback
import app.pool.byteArrayPool

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

internal object ByteCopier {

    suspend fun copy(dst: ByteWriteChannel, src: ByteReadChannel, onProgress: TimedCallback, limit: Long?) {
        val buf = byteArrayPool.borrow()
        var total = 0L
        try {
            while (!src.isClosedForRead) {
                // A non-positive count writes and reports nothing, and the loop rechecks whether
                // the source has closed.
                val n = src.readAvailable(buf, 0, buf.size)
                if (n > 0) {
                    dst.writeFully(buf, 0, n)
                    total += n
                    onProgress.deliver(limit, total)
                }
            }
            val cause = src.closedCause
            dst.close(cause)
            // An empty, cleanly closed source still reports progress once.
            if (cause == null && total == 0L) {
                onProgress.deliver(limit, total)
            }
        } finally {
            byteArrayPool.recycle(buf)
        }
    }
}
