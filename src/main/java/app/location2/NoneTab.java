/*
 * Single shared page marker for the "None" tab: every NoneTab counts as equal to any other, the
 * hash is a fixed constant, and the text form is its label.
 */
package app.location2;

import di.provider.Page;

public final class NoneTab extends Page {
    public static final NoneTab INSTANCE = new NoneTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 730711099;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
