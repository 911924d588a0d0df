/*
 * Single shared page marker for the overview tab: every OverviewTab counts as equal to any other,
 * the hash is a fixed constant, and the text form is its label.
 */
package app.location2;

import di.provider.Page;

public final class OverviewTab extends Page {
    public static final OverviewTab INSTANCE = new OverviewTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 906676476;
    }

    @Override
    public final String toString() {
        return "Overview";
    }
}
