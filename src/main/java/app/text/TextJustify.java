/*
 * Value wrapper around one byte type whose equality, hashing and text form depend on that byte
 * alone.
 */
package app.text;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextJustify {
    public static final JustifyCompanion Companion = new JustifyCompanion();
    public final byte type;

    public TextJustify(final byte b) {
        this.type = b;
    }

    /**
     * Compares two raw type bytes without wrapping them, which gives the same answer as equals on
     * two TextJustify objects holding those bytes; for example, sameType(1, 1) is true.
     */
    public static final boolean sameType(final byte first, final byte second) {
        return first == second;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof TextJustify)) {
            return false;
        }
        byte type = ((TextJustify) obj).type;
        return this.type == type;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.type);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("TextJustify(type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }

}
