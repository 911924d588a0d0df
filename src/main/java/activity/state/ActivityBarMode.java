/*
 * Singleton Page value labelled Activity. Equality is by type, so any ActivityBarMode equals
 * INSTANCE, and all instances share one fixed hash.
 */
package activity.state;

import di.provider.Page;

public final class ActivityBarMode extends Page {
    public static final ActivityBarMode INSTANCE = new ActivityBarMode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityBarMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances consistent.
        return 183440534;
    }

    @Override
    public final String toString() {
        return "Activity";
    }
}
