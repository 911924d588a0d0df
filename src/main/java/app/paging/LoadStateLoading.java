/*
 * Loading state with value equality over the end-of-pagination flag only. Two instances with the
 * same flag are equal and hash alike, and toString shows just that flag.
 */
package app.paging;

public final class LoadStateLoading extends LoadState {
    @Override
    public boolean equals(Object other) {
        return other instanceof LoadStateLoading
                && ((LoadStateLoading) other).endOfPaginationReached == this.endOfPaginationReached;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }

    public LoadStateLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
