/*
 * Marks the reward screen with one fixed link under the home path, kept in the shared INSTANCE.
 */
package app.route;

public final class RewardScreen extends Route {

    // Reward screen
    public static final RewardScreen INSTANCE = new RewardScreen("https://links.example/home/reward");

    public RewardScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Class alone decides equality, in step with the constant hash.
        return other instanceof RewardScreen;
    }
    @Override
    public final int hashCode() {
        return -1395615103;
    }
    @Override
    public final String toString() {
        return "RewardScreen";
    }
}
