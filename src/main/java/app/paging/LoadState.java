/*
 * Base of the load-state variants; each variant records whether the end of pagination was reached.
 */
package app.paging;

public abstract class LoadState {
    public final boolean endOfPaginationReached;


    public LoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
