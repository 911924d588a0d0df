/*
 * Marks the profile display screen with a link whose last segment is an {id} placeholder, kept in
 * the shared INSTANCE; idKey names that placeholder.
 */
package app.route;

public final class ProfileDisplayScreen extends Route {

    // Profile display screen
    public static final ProfileDisplayScreen INSTANCE = new ProfileDisplayScreen("https://links.example/profile/public/display/{id}");

    // Route argument key of the displayed profile
    public static final String idKey;

    static {
        // Keep this equal to the text inside the braces of the link, or the argument key and the
        // placeholder stop matching.
        idKey = "id";
    }

    public ProfileDisplayScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ProfileDisplayScreen;
    }
    @Override
    public final int hashCode() {
        return -704797525;
    }
    @Override
    public final String toString() {
        return "ProfileDisplayScreen";
    }
}
