/*
 * Singleton navigation event that carries no data; all GoBack instances compare equal and share
 * one fixed hash code.
 */
package app.notifications;

public final class GoBack extends NavEvent {
    public static final GoBack INSTANCE = new GoBack();

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof GoBack;
    }

    public int hashCode() {
        return 1927789395;
    }

    public String toString() {
        return "GoBack";
    }
}
