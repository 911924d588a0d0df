package app.realtime;

public final class PingEvent extends SocketEventName {
    // The event name is picked by kind; unknown kinds fall back to "ping".
    public PingEvent(int kind) {
        super(kind == 20 ? "message-seen" : kind == 24 ? "set-reaction" : "ping");
    }

    /**
     * Takes the event name directly, skipping the kind lookup.
     */
    public PingEvent(String name) {
        super(name);
    }
}
