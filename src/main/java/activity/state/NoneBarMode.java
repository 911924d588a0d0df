package activity.state;

import di.provider.Page;

/**
 * Singleton page mode. Any NoneBarMode equals any other, and hashCode is a constant, so equal
 * values always hash alike.
 */
public final class NoneBarMode extends Page {
    public static final NoneBarMode INSTANCE = new NoneBarMode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneBarMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1933225023;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
