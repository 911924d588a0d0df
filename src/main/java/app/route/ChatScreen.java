/*
 * Marks the chat screen with one fixed link, kept in the shared INSTANCE; every ChatScreen equals
 * every other, whatever link it holds, in line with its constant hash.
 */
package app.route;

public final class ChatScreen extends Route {

    // Chat screen
    public static final ChatScreen INSTANCE = new ChatScreen("https://links.example/chat");

    public ChatScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ChatScreen;
    }
    @Override
    public final int hashCode() {
        return 1847600490;
    }
    @Override
    public final String toString() {
        return "ChatScreen";
    }
}
