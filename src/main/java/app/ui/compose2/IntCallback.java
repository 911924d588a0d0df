/*
 * Zero-argument function that hands a stored int to a one-argument callback: as an Integer for
 * kinds 0 and 1, and as a Float for any other kind.
 */
package app.ui.compose2;

public final class IntCallback implements kotlin.jvm.functions.Function0 {
    public final int value;

    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public IntCallback(kotlin.jvm.functions.Function1 callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                // For kinds 0 and 1 a null callback is skipped, so the call does nothing and still
                // returns Unit.
                if (callback != null) {
                    kotlin.jvm.functions.Function1 onPageChanged = callback;
                    onPageChanged.invoke(value);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                if (callback != null) {
                    kotlin.jvm.functions.Function1 onItemCountChange = callback;
                    onItemCountChange.invoke(value);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The int is widened to float and boxed, so 3 becomes 3.0f. Unlike the other
                // kinds, this branch calls callback without a null check, so a null callback
                // throws NullPointerException.
                Float fractionF3 = (float) value;
                callback.invoke(fractionF3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
