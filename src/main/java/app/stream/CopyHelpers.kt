package app.stream

import app.buffers.BufferPool
import app.chat.remote.TimedCallback

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.GlobalScope

object CopyHelpers {
    @JvmField
    val bufferPool = BufferPool(0)

    @JvmField
    val ioBufferPool = BufferPool(0)

    @JvmField
    val charBufferPool = BufferPool(0)

    @JvmField
    val byteBufferPool = BufferPool(0)

    @JvmField
    val pagePool = BufferPool(0)

    /** Returns a channel that mirrors [source] and reports the copied byte count to [onProgress]. */
    @JvmStatic
    fun copyChannel(source: ByteReadChannel, context: CoroutineContext, limit: Long?, onProgress: TimedCallback): ByteReadChannel {
        // The copy runs in GlobalScope, so it is not cancelled with the caller's scope; the
        // returned channel ends when dst is closed.
        return GlobalScope.writer(context) {
            ByteCopier.copy(channel, source, onProgress, limit)
        }.channel
    }

    /** Follows the cause chain past cancellation wrappers; returns [throwable] itself on a self-referencing cause. */
    @JvmStatic
    fun unwrapCancellation(throwable: Throwable): Throwable {
        var current: Throwable? = throwable
        while (current is CancellationException) {
            // A cause that is the exception itself would loop forever, so the outermost throwable
            // is returned instead.
            if (current == current.cause) {
                return throwable
            }
            current = current.cause
        }
        // If the chain ends on a null cause, the outermost throwable is returned.
        return current ?: throwable
    }
}
