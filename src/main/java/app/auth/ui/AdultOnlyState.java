/*
 * Immutable login result holding one boolean flag. Equality and hashing read only that flag, so
 * any two instances with the same value are equal and hash the same.
 */
package app.auth.ui;

public final class AdultOnlyState extends LoginResult {

    public final boolean state;

    public AdultOnlyState(final boolean state) {
        this.state = state;
    }

    @Override
    public final boolean equals(final Object x0) {
        if (this == x0) {
            return true;
        }
        // Instances are equal when they have the same type and the same flag, e.g. two built with
        // true.
        return x0 instanceof AdultOnlyState && this.state == ((AdultOnlyState) x0).state;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.state);
    }

    @Override
    public final String toString() {
        return "AdultOnly(state=" + this.state + ")";
    }
}
