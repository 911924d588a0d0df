/*
 * Marks the profile screen with one fixed link, which the other profile screen links extend, kept
 * in the shared INSTANCE.
 */
package app.route;

public final class ProfileScreen extends Route {

    // Profile screen
    public static final ProfileScreen INSTANCE = new ProfileScreen("https://links.example/profile");

    public ProfileScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A type check only; the link is not compared.
        return other instanceof ProfileScreen;
    }
    @Override
    public final int hashCode() {
        return 927094319;
    }
    @Override
    public final String toString() {
        return "ProfileScreen";
    }
}
