/*
 * Holds one int count as a value: two instances are equal exactly when their counts match, and the
 * hash comes from the count alone, so equality and hashing always agree.
 */
package app.location2;

import A2.a_2;

public final class CityItemCount extends ItemCountState {
    public final int count;

    public CityItemCount(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityItemCount)) {
            return false;
        }
        return this.count == ((CityItemCount) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CityItemCount(count=");
        // The builder already holds the prefix; the count and the closing parenthesis are handed
        // to a_2.g along with it to produce the returned text.
        return a_2.g(count, ")", builder);
    }
}
