/*
 * Single shared page marker for the country tab: every CountryTab counts as equal to any other,
 * the hash is a fixed constant, and the text form is its label.
 */
package app.location2;

import di.provider.Page;

public final class CountryTab extends Page {
    public static final CountryTab INSTANCE = new CountryTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 554336179;
    }

    @Override
    public final String toString() {
        return "Country";
    }
}
