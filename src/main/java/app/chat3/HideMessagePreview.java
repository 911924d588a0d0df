/*
 * A stateless ViewAction singleton: any instance equals any other, with a fixed hash and a fixed
 * name as its text form.
 */
package app.chat3;

public final class HideMessagePreview extends ViewAction {
    public static final HideMessagePreview INSTANCE = new HideMessagePreview();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideMessagePreview)) {
            return false;
        }
        // Any other HideMessagePreview is equal, since the type carries no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        return -968840122;
    }

    @Override
    public final String toString() {
        return "HideMessagePreview";
    }
}
