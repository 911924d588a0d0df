/*
 * A ViewAction with no fields: all instances are equal to each other, the hash is always 1 and the
 * text form is fixed.
 */
package app.chat3;

public final class ShowStorePopupAction extends ViewAction {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowStorePopupAction)) {
            return false;
        }
        ((ShowStorePopupAction) object).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(1);
    }

    public final String toString() {
        return "ShowStorePopup(initPage=1)";
    }
}
