/*
 * A stateless singleton UiEvent. equals accepts any SignOutDialogState, hashCode is a fixed
 * constant, and toString gives ShowSignOutDialog.
 */
package app.menu;

public final class SignOutDialogState extends UiEvent {
    public static final SignOutDialogState INSTANCE = new SignOutDialogState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SignOutDialogState;
    }

    @Override
    public final int hashCode() {
        return 71607597;
    }

    @Override
    public final String toString() {
        return "ShowSignOutDialog";
    }
}
