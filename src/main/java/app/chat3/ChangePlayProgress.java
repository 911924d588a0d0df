/*
 * Wraps one float in a ViewAction, with equals, hashCode and toString all based on that value.
 */
package app.chat3;

public final class ChangePlayProgress extends ViewAction {

    public final float value;

    public ChangePlayProgress(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePlayProgress)) {
            return false;
        }
        ChangePlayProgress that = (ChangePlayProgress) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal actions hash alike.
        return Float.compare(value, that.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    public final String toString() {
        return "ChangePlayProgress(value=" + value + ")";
    }
}
