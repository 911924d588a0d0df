package app.appearance;

import androidx.compose.runtime.internal.ComposableLambda;
import app.dispatch.ComposeRuntime;
import androidx.compose.runtime.Composer;
import app.theme.ComposableLambdas;

/**
 * AppTheme's restart lambda, variant 17 of the R8-merged app.chat2.ComposableRenderer: it draws
 * AppTheme.Content again.
 */
public final class ComposableRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int changed;

    /**
     * The argument order is the same here: the first int is the flags, the second the variant.
     */
    public ComposableRenderer(int b, int a) {
        this.variant = a;
        switch (this.variant) {
            case 17: {
                // Reading the theme's content forces its class to initialize before the first
                // draw.
                final ComposableLambda anchor = ComposableLambdas.themeContent;
                this.changed = b;
                return;
            }
            default: {
                this.changed = b;
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object p1, Object obj) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The flags are captured once at construction. Every branch forces bit 0 on them before
        // passing them down.
        final int changed = this.changed;
        final int variant = this.variant;
        final Composer composeScope = (Composer)p1;
        switch (variant) {
            default: {
                // This branch also covers variant 17 and any negative value.
                final int flags = ComposeRuntime.updateChangedFlags(changed | 0x1);
                final ComposableLambda anchor = ComposableLambdas.themeContent;
                AppTheme.Content(flags, composeScope);
                return unit;
            }
        }
    }
}
