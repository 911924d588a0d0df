/*
 * A ViewAction that carries a long offset value, comparing and printing it with Offset's helpers
 * rather than as a plain number.
 */
package app.chat3;

import app.profile.ui.Offset;
import K5.ErrorsKt;

public final class OffsetMessageItem extends ViewAction {

    public final long value;

    public OffsetMessageItem(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetMessageItem)) {
            return false;
        }
        OffsetMessageItem that = (OffsetMessageItem) other;
        // Equality goes through Offset.isEqual, while hashCode uses the raw long.
        if (!Offset.isEqual(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    public final String toString() {
        return ErrorsKt.concat("OffsetMessageItem(value=", Offset.toText(value), ")");
    }
}
