/*
 * Value wrapper around one byte type; two TextCaps are equal exactly when their bytes match, and
 * hashCode and toString follow that byte.
 */
package app.text;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextCaps {
    public static final CapsCompanion Companion = new CapsCompanion();
    public final byte type;

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a TextCaps, null included, compares as unequal.
        if (!(obj instanceof TextCaps)) {
            return false;
        }
        byte type = ((TextCaps) obj).type;
        return this.type == type;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.type);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TextCaps(type=");
        // Appended as a number, so type 3 prints TextCaps(type=3).
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }

    public TextCaps(byte b) {
        this.type = b;
    }

}
