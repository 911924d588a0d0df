/*
 * Singleton TimeSource whose marks hold MonotonicClock.elapsedNanos at the moment markNow is
 * called, so all marks share one start point.
 */
package app.timing;

public final class MonotonicTimeSource implements TimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public TimeMark markNow() {
        return new TimeMark(MonotonicClock.elapsedNanos());
    }

    @Override
    public String toString() {
        // Reading the field makes sure MonotonicClock is initialised.
        int offset = MonotonicClock.OFFSET;
        return "TimeSource(System.nanoTime())";
    }
}
