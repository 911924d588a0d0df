/*
 * A chat action holding one float value, compared through Float.compare.
 */
package app.chat.actions;

public final class RatingChange extends ChatAction {
    public final float value;

    public RatingChange(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingChange)) {
            return false;
        }
        RatingChange other = (RatingChange) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        // For 4.5f this gives "RatingChange(value=4.5)".
        return "RatingChange(value=" + value + ")";
    }
}
