/*
 * Marks the public profile screen with one fixed link, kept in the shared INSTANCE.
 */
package app.route;

public final class PublicProfileScreen extends Route {

    // Public profile screen
    public static final PublicProfileScreen INSTANCE = new PublicProfileScreen("https://links.example/profile/public");

    public PublicProfileScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equal to any other PublicProfileScreen, whatever link it holds; hashCode returns one
        // constant to match.
        return other instanceof PublicProfileScreen;
    }
    @Override
    public final int hashCode() {
        return -1642442042;
    }
    @Override
    public final String toString() {
        return "PublicProfileScreen";
    }
}
