/*
 * Not-loading state with value equality over the end-of-pagination flag only. Two instances with
 * the same flag are equal and hash alike, and toString shows just that flag.
 */
package app.paging;

public final class LoadStateNotLoading extends app.paging.LoadState {
    @Override
    public boolean equals(Object other) {
        return other instanceof LoadStateNotLoading
                && ((LoadStateNotLoading) other).endOfPaginationReached == this.endOfPaginationReached;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public String toString() {
        return "NotLoading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }

    public LoadStateNotLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
