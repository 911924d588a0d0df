/*
 * Fixes a start point from System.nanoTime when the class loads, and elapsedNanos measures from
 * that point, unaffected by wall-clock changes.
 */
package app.timing;

public abstract class MonotonicClock implements TimeSource {
    public static final int OFFSET;

    public static final long startNanos;

    static {
        OFFSET = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
