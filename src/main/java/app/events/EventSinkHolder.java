package app.events;

/**
 * The event sinks EditorFactory builds over one target, kind telling which: 21 over the chat
 * repository (reactions), 22 over the PushHandler.
 */
public final class EventSinkHolder {
    public final int kind;
    public final Object target;

    public EventSinkHolder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
