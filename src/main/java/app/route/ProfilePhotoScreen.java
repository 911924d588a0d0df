/*
 * Marks the profile photo screen with one fixed link, kept in the shared INSTANCE; all instances
 * are equal to each other and share one hash.
 */
package app.route;

public final class ProfilePhotoScreen extends Route {

    // Profile photo screen
    public static final ProfilePhotoScreen INSTANCE = new ProfilePhotoScreen("https://links.example/profile/photo");

    public ProfilePhotoScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ProfilePhotoScreen;
    }
    @Override
    public final int hashCode() {
        return 1538296155;
    }
    @Override
    public final String toString() {
        return "ProfilePhotoScreen";
    }
}
