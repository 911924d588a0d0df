package app.ui.compose2;

public final class IntCallback implements yb.a_2 {
    public final int value;

    public final int kind;

    public final yb.f_2 callback;

    public IntCallback(yb.f_2 callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 skip silently when callback is null. The default branch calls it
        // unconditionally and throws on null.
        switch (kind) {
            case 0: {
                yb.f_2 callback = this.callback;
                if (callback != null) {
                    yb.f_2 onPageChanged = callback;
                    onPageChanged.invoke(value);
                }
                return app.lazy.A_2.a;
            }
            case 1: {
                yb.f_2 callback = this.callback;
                if (callback != null) {
                    yb.f_2 onItemCountChange = callback;
                    onItemCountChange.invoke(value);
                }
                return app.lazy.A_2.a;
            }
            default: {
                // The value is widened to float, so 3 becomes 3.0f. Integers beyond 16777216 may
                // lose precision.
                Float fractionF3 = (float) value;
                callback.invoke(fractionF3);
                return app.lazy.A_2.a;
            }
        }
    }
}
