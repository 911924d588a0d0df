package app.notifications;

import java.util.Objects;

/**
 * Asks to open the profile of the user a notification came from; equal when the id is equal.
 */
public final class GotoProfileAction extends NavAction {
    public final String userId;

    public GotoProfileAction(String userId) {
        this.userId = userId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof GotoProfileAction && Objects.equals(this.userId, ((GotoProfileAction) other).userId);
    }

    public int hashCode() {
        return Objects.hashCode(this.userId);
    }

    public String toString() {
        return "GotoProfileAction(userId=" + this.userId + ")";
    }
}
