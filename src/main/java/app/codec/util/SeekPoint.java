/*
 * An immutable pair of a time value and a byte position, with equality on both fields. START is
 * the shared pair of zeros.
 */
package app.codec.util;

import text.StringBuilderUtils;

public final class SeekPoint {
    public static final SeekPoint START = new SeekPoint(0, 0);

    public final long position;
    public final long timeUs;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekPoint.class != obj.getClass()) {
            return false;
        }
        SeekPoint point = (SeekPoint) obj;
        return this.timeUs == point.timeUs && this.position == point.position;
    }

    public final int hashCode() {
        // Casting each long to int keeps only its low 32 bits. For example, timeUs 0 with position
        // 2^32 hashes to 0 just like START, while equals still tells the two apart.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("[timeUs=").append(this.timeUs).append(", position=");
        return StringBuilderUtils.appendAndBuild(this.position, "]", builder);
    }
}
