/*
 * A ViewAction that holds one boolean; two instances are equal when their values match, and the
 * hash is Boolean.hashCode of that value.
 */
package app.chat3;

import ads.sdk.BodyBuilders;

public final class ShowWarningAction extends ViewAction {

    public final boolean value;

    public ShowWarningAction(boolean z4) {
        this.value = z4;
    }


    @Override
    public final boolean equals(Object object5) {
        return this == object5 || object5 instanceof ShowWarningAction && value == ((ShowWarningAction) object5).value;
    }

    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    public final String toString() {
        // BodyBuilders.finish assembles the text from the prefix, the value and a closing
        // parenthesis.
        return BodyBuilders.finish(new StringBuilder("ShowWarningMessageDialog(value="), value, ")");
    }
}
