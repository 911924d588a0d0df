/*
 * Singleton socket event sent under the name "delete-message".
 */
package app.realtime;

public final class DeleteMessageEvent extends SocketEventName {
    public static final DeleteMessageEvent INSTANCE = new DeleteMessageEvent("delete-message");

    public DeleteMessageEvent(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object obj) {
        // Any DeleteMessageEvent instance equals any other, and the constant hashCode keeps
        // hashing consistent with that; toString gives "DeleteMessage", not the event name.
        return this == obj || (obj instanceof DeleteMessageEvent);
    }

    @Override
    public int hashCode() {
        return 1214305727;
    }

    @Override
    public String toString() {
        return "DeleteMessage";
    }
}
