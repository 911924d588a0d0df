/*
 * Marks the activity screen with one fixed link, kept in the shared INSTANCE.
 */
package app.route;

public final class ActivityScreen extends Route {

    // Activity screen
    public static final ActivityScreen INSTANCE = new ActivityScreen("https://links.example/activity");

    public ActivityScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality goes by class alone, so two instances built with different links still match,
        // and the constant hash keeps that consistent.
        return other instanceof ActivityScreen;
    }
    @Override
    public final int hashCode() {
        return -541889311;
    }
    @Override
    public final String toString() {
        return "ActivityScreen";
    }
}
