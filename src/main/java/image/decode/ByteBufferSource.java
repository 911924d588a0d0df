/*
 * Adapts a ByteBuffer to an Okio Source. The constructor slices off the buffer's remaining bytes.
 * Each read moves up to the requested count into the sink until the slice's position reaches its
 * capacity.
 */
package image.decode;

import okio.Source;
import okio.Buffer;
import okio.Timeout;

import java.nio.ByteBuffer;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // slice() has its own position and limit, so reading here leaves the caller's buffer
        // position alone; size is the byte count remaining at construction.
        ByteBuffer slice = byteBuffer.slice();
        this.buffer = slice;
        this.size = slice.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sourceBuffer, long j) throws java.io.IOException {
        ByteBuffer buffer = this.buffer;
        int position = buffer.position();
        int size = this.size;
        if (position == size) {
            // Okio's end-of-stream signal.
            return -1L;
        }
        // Expose at most j bytes, never past the end of the slice
        int limit = (int) (buffer.position() + j);
        ((java.nio.Buffer) buffer).limit(limit <= size ? limit : size);
        // Drains the slice up to its new limit and returns the count. Example: with size 10 and
        // position 4, j = 3 gives limit 7 and writes 3 bytes, while j = 100 is clamped to 10 and
        // writes 6.
        return sourceBuffer.write(buffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
