/*
 * Event carrying a province item count, compared by value: two instances with the same count are
 * equal and hash alike.
 */
package app.location2;

import text.CursorColumnsKt;

public final class ProvinceItemCount extends ItemCountState {

    public final int count;

    public ProvinceItemCount(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvinceItemCount)) {
            return false;
        }
        ProvinceItemCount provinceItemCount = (ProvinceItemCount) obj;
        return this.count == provinceItemCount.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // The text is assembled by CursorColumnsKt.build from the prefix, the count and a closing
        // parenthesis.
        return CursorColumnsKt.build(this.count, ")", new StringBuilder("ProvinceItemCount(count="));
    }
}
