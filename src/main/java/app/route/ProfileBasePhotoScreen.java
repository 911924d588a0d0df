/*
 * Marks the base photo screen of the profile with one fixed link, kept in the shared INSTANCE.
 */
package app.route;

public final class ProfileBasePhotoScreen extends Route {

    // Profile base photo screen
    public static final ProfileBasePhotoScreen INSTANCE = new ProfileBasePhotoScreen("https://links.example/profile/basePhoto");

    public ProfileBasePhotoScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Matches any instance of this class, which is why hashCode returns one constant for all
        // of them.
        return other instanceof ProfileBasePhotoScreen;
    }
    @Override
    public final int hashCode() {
        return 2047285066;
    }
    @Override
    public final String toString() {
        return "ProfileBasePhotoScreen";
    }
}
