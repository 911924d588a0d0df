/*
 * Builds a log message for a NearbyEvent, with the message chosen by the id given at construction.
 */
package app.gps.state;


public final class EventLogger implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final NearbyEvent $event;

    public EventLogger(NearbyEvent nearbyEvent, int i) {
        this.$r8$classId = i;
        this.$event = nearbyEvent;
    }

    @Override
    public final Object invoke() {
        // Id 0 casts the event to OnPermissionChanged and reads status. Any other id casts it to
        // GpsAccessChanged, so the event type must match the id or the cast throws
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return "permission event changed " + ((OnPermissionChanged) this.$event).status;
            default:
                return "gps access event changed " + ((GpsAccessChanged) this.$event).enabled;
        }
    }
}
