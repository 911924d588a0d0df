/*
 * A no-argument callback that hides the soft keyboard through a captured
 * SoftwareKeyboardController. The index picks a branch, but every branch does the same thing,
 * including the default for indexes outside 0 to 9. Each skips when the controller is null,
 * otherwise calls hide, then returns Unit.
 */
package app.chat3;

import app.lazy.Unit;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class NullableInvokeAction implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final SoftwareKeyboardController callback;

    /**
     * Any int is accepted, because the default branch covers values that have no case of their
     * own.
     */
    public NullableInvokeAction(SoftwareKeyboardController callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Branches 0 to 9 and default are identical, so a change to the behaviour has to be made
        // in each of them to keep them consistent.
        switch (index) {
            case 0:
                // A null controller makes this a no-op; a non-null one hides the soft keyboard.
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 1:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 2:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 3:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 4:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 5:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 6:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 7:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 8:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            case 9:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
            default:
                if (callback != null) {
                    callback.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
