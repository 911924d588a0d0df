/*
 * Single shared page marker for the province tab: every ProvinceTab counts as equal to any other,
 * the hash is a fixed constant, and the text form is its label.
 */
package app.location2;

import di.provider.Page;

public final class ProvinceTab extends Page {
    public static final ProvinceTab INSTANCE = new ProvinceTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvinceTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -610924877;
    }

    @Override
    public final String toString() {
        return "Province";
    }
}
