/*
 * Completion handler for the sheet coroutines: if the sheet is no longer visible, it sets the
 * stored MutableState to false and then opens the camera for variant 0 or the picker for any other
 * variant. While the sheet is still visible nothing happens. The completion argument is never
 * read, so a failed or cancelled coroutine is handled like a finished one.
 */
package app.chat2;

import app.actions.SystemIntents;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.SheetState;

public final class ResultCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final SheetState sheetState;
    public final MutableState visibleState;
    public final SystemIntents intents;

    public ResultCallback(SheetState scaffoldState, MutableState composeStateFactory, SystemIntents systemIntents, int n) {
        this.variant = n;
        this.sheetState = scaffoldState;
        this.visibleState = composeStateFactory;
        this.intents = systemIntents;
    }

    @Override
    public final Object invoke(final Object $it) {
        switch (this.variant) {
            default: {
                // Default and variant 1 behave the same. In every branch the flag is cleared
                // before the intent call, so the state is already false even if the intent call
                // throws.
                if (!this.sheetState.isVisible()) {
                    this.visibleState.setValue(Boolean.FALSE);
                    this.intents.openPicker();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if (!this.sheetState.isVisible()) {
                    this.visibleState.setValue(Boolean.FALSE);
                    this.intents.openPicker();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                if (!this.sheetState.isVisible()) {
                    this.visibleState.setValue(Boolean.FALSE);
                    this.intents.openCamera();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
