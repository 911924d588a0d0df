/*
 * Undo action carrying one int type, compared and hashed by that value alone.
 */
package activity.state;

import util.CursorColumnsKt;

public final class FetchList extends UndoAction {
    public final int type;

    public FetchList(int i) {
        this.type = i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FetchList(type=");
        return CursorColumnsKt.appendAndBuild(this.type, ")", builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two FetchList objects are equal only when type matches; for example, FetchList(2) equals
        // another FetchList(2) but not FetchList(3).
        return (obj instanceof FetchList) && this.type == ((FetchList) obj).type;
    }
}
