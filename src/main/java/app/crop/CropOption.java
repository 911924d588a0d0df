/*
 * A value class holding one boolean, fixedRatio. Equality, hash code and text are all derived from
 * that flag alone.
 */
package app.crop;

import ads.sdk.BodyBuilders;

public final class CropOption {
    public final boolean fixedRatio;

    public CropOption(boolean fixedRatio) {
        this.fixedRatio = fixedRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CropOption)) {
            return false;
        }
        CropOption other = (CropOption) obj;
        return this.fixedRatio == other.fixedRatio;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals: two options with the same flag give the same hash.
        return Boolean.hashCode(this.fixedRatio);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CropOption(fixedRatio=");
        boolean value = this.fixedRatio;
        return BodyBuilders.build(builder, value, ")");
    }
}
