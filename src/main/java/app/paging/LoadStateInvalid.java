/*
 * A load-state variant that is compared, hashed and printed by its end-of-pagination flag alone.
 */
package app.paging;

public final class LoadStateInvalid extends LoadState {
    /**
     * Shared instance with the flag set to true. Other instances with the same flag compare equal
     * to it, so a check with == alone misses them.
     */
    public static final app.paging.LoadStateInvalid INVALID = new app.paging.LoadStateInvalid(true);

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadStateInvalid
                && ((LoadStateInvalid) other).endOfPaginationReached == this.endOfPaginationReached;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public String toString() {
        return "Invalid(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }

    public LoadStateInvalid(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
