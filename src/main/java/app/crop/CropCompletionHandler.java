/*
 * Serves as a completion callback. It ignores the Throwable it receives and acts only when
 * sheet.isVisible() returns false: it sets visibleState to false and then calls onFinish. Kind 1
 * calls onFinish directly, while every other kind null-checks it first.
 */
package app.crop;

import androidx.compose.runtime.MutableState;

import androidx.compose.material3.SheetState;

public final class CropCompletionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final SheetState sheet;

    public final MutableState visibleState;

    public final kotlin.jvm.functions.Function0 onFinish;

    public CropCompletionHandler(SheetState scaffoldState, MutableState mutableState, kotlin.jvm.functions.Function0 function0, int kind) {
        this.kind = kind;
        this.sheet = scaffoldState;
        this.visibleState = mutableState;
        this.onFinish = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cause is cast but never read, so a normal finish and a failure are handled
                // alike. A null argument passes the cast.
                Throwable cause = (Throwable) obj;
                // While the sheet is still visible nothing happens, so visibleState keeps its
                // value and onFinish is not called.
                if (!this.sheet.isVisible()) {
                    // visibleState is cleared before onFinish runs, so onFinish already sees
                    // false.
                    this.visibleState.setValue(Boolean.FALSE);
                    kotlin.jvm.functions.Function0 function0 = this.onFinish;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable cause2 = (Throwable) obj;
                if (!this.sheet.isVisible()) {
                    this.visibleState.setValue(Boolean.FALSE);
                    // There is no null check here, so a null onFinish throws a
                    // NullPointerException once the sheet is hidden.
                    this.onFinish.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
        Throwable cause3 = (Throwable) obj;
        if (!this.sheet.isVisible()) {
            this.visibleState.setValue(Boolean.FALSE);
            kotlin.jvm.functions.Function0 function02 = this.onFinish;
            if (function02 != null) {
                function02.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
