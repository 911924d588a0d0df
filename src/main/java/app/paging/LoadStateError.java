/*
 * A failed load state that holds the exception and always reports the end of pagination as not
 * reached.
 */
package app.paging;

public final class LoadStateError extends LoadState {
    public final Exception error;

    @Override
    public boolean equals(Object other) {
        // Two errors are equal only when their flags match and their exceptions are equal by
        // equals. For exceptions that keep Object's equals, that means the same instance.
        return other instanceof LoadStateError
                && ((LoadStateError) other).endOfPaginationReached == this.endOfPaginationReached
                && error.equals(((LoadStateError) other).error);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached) + error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(endOfPaginationReached=" + this.endOfPaginationReached + ", error=" + error + ")";
    }

    public LoadStateError(Exception error) {
        super(false);
        this.error = error;
    }
}
