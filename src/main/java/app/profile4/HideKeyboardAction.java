/*
 * Stateless singleton action value, printed as HideKeyboard. Any two instances of this class
 * compare equal and share one constant hash, so value and reference comparisons agree.
 */
package app.profile4;

public final class HideKeyboardAction {
    public static final HideKeyboardAction INSTANCE = new HideKeyboardAction();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HideKeyboardAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 159884108;
    }

    @Override
    public final String toString() {
        return "HideKeyboard";
    }
}
