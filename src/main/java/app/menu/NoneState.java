/*
 * A singleton Page with value semantics. equals accepts any NoneState, hashCode returns a fixed
 * constant, and toString returns None.
 */
package app.menu;

import di.provider.Page;

public final class NoneState extends Page {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoneState;
    }

    @Override
    public final int hashCode() {
        return -598571585;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
