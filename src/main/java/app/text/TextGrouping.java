/*
 * Value wrapper around one int type; equality, hashing and the text form all depend only on that
 * int, so two instances with the same type are interchangeable.
 */
package app.text;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextGrouping {
    public static final GroupingCompanion Companion = new GroupingCompanion();
    public final int type;

    public TextGrouping(final int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Null and objects of any other class are never equal to a TextGrouping.
        if (!(obj instanceof TextGrouping)) {
            return false;
        }
        int type = ((TextGrouping) obj).type;
        return this.type == type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("TextGrouping(type=");
        // The int is appended in decimal, so type -1 gives TextGrouping(type=-1).
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }

}
