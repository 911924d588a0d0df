/*
 * Marks the gallery preview screen with one fixed link under the profile path, kept in the shared
 * INSTANCE.
 */
package app.route;

public final class PreviewGalleryScreen extends Route {

    // Preview gallery screen
    public static final PreviewGalleryScreen INSTANCE = new PreviewGalleryScreen("https://links.example/profile/preview");

    public PreviewGalleryScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Type alone decides equality, so the link an instance was built with never affects it.
        return other instanceof PreviewGalleryScreen;
    }
    @Override
    public final int hashCode() {
        return 573253500;
    }
    @Override
    public final String toString() {
        return "PreviewGalleryScreen";
    }
}
