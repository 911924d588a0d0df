/*
 * Function that turns a boxed Integer index into an element of the LazyPagingItems' items list.
 */
package app.collections;

import app.paging.LazyPagingItems;


public final class IndexedListAccessor implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final LazyPagingItems items;

    public IndexedListAccessor(LazyPagingItems lazyPagingItems, int n) {
        this.variant = n;
        this.items = lazyPagingItems;
    }

    /**
     * Both variants read the same items entry at the given index.
     */
    @Override
    public final Object invoke(Object o) {
        final int variant = this.variant;
        // Unboxing fails with ClassCastException for a non-Integer argument and
        // NullPointerException for null.
        final int index = (Integer) o;
        switch (variant) {
            case 0:
                return this.items.items.get(index);
            default:
                return this.items.items.get(index);
        }
    }
}
