/*
 * Single shared page marker for the city tab: every CityTab counts as equal to any other, the hash
 * is a fixed constant, and the text form is its label.
 */
package app.location2;

import di.provider.Page;

public final class CityTab extends Page {
    public static final CityTab INSTANCE = new CityTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 730377838;
    }

    @Override
    public final String toString() {
        return "City";
    }
}
