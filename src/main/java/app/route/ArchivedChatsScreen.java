/*
 * Marks the archived chats screen with one fixed link under the chat path, kept in the shared
 * INSTANCE.
 */
package app.route;

public final class ArchivedChatsScreen extends Route {

    // Archived chats screen
    public static final ArchivedChatsScreen INSTANCE = new ArchivedChatsScreen("https://links.example/chat/archive");

    public ArchivedChatsScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any ArchivedChatsScreen equals any other regardless of its link, which is why the hash
        // below is one fixed value.
        return other instanceof ArchivedChatsScreen;
    }
    @Override
    public final int hashCode() {
        return -922017185;
    }
    @Override
    public final String toString() {
        return "ArchivedChatsScreen";
    }
}
