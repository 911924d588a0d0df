/*
 * A callback taking a Throwable. When the captured SheetState reports the sheet is not visible, it
 * sets isLoading to false and hasError to true; when the sheet is visible it changes nothing. The
 * Throwable is cast but not otherwise used. Every branch, default included, does the same work
 * whatever the index.
 */
package app.chat3;


import app.lazy.Unit;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function1;

public final class StateResetHandler implements Function1 {

    public final int index;
    public final SheetState state;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState hasError;

    public StateResetHandler(SheetState state, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState hasError, int index) {
        this.index = index;
        this.state = state;
        this.isLoading = isLoading;
        this.hasError = hasError;
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-Throwable argument throws ClassCastException here; null passes the cast.
        Throwable e = (Throwable) p0;
        switch (index) {
            case 0:
                // Visibility is tested at call time, so if the sheet is still shown when the
                // callback fires, both flags stay as they were.
                if (!state.isVisible()) {
                    isLoading.setValue(Boolean.FALSE);
                    hasError.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (!state.isVisible()) {
                    isLoading.setValue(Boolean.FALSE);
                    hasError.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                if (!state.isVisible()) {
                    isLoading.setValue(Boolean.FALSE);
                    hasError.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                if (!state.isVisible()) {
                    isLoading.setValue(Boolean.FALSE);
                    hasError.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (!state.isVisible()) {
                    isLoading.setValue(Boolean.FALSE);
                    hasError.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
