/*
 * Immutable pair of double width and height, defaulting to 0 by 0. Equality uses Double.compare,
 * so NaN equals NaN while 0.0 and -0.0 differ, and the hash combines the width times 31 with the
 * height. For example, DoubleSize(2, 3) equals another DoubleSize(2, 3) and prints as
 * "DoubleSize(width=2.0, height=3.0)".
 */
package ads.sdk;

public final class DoubleSize {

    public final double width;
    public final double height;

    public DoubleSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public DoubleSize() {
        this(0.0d, 0.0d);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DoubleSize)) {
                return false;
            } else {
                DoubleSize other2 = (DoubleSize) other;
                if (Double.compare(this.width, other2.width) != 0) {
                    return false;
                }
                return Double.compare(this.height, other2.height) == 0;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.height) + (Double.hashCode(this.width) * 31);
    }

    @Override
    public String toString() {
        return "DoubleSize(width=" + this.width + ", height=" + this.height + ')';
    }
}
