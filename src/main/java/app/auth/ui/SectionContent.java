/*
 * Compose content lambda that renders one of two sections from stored arguments, chosen by kind.
 * Both branches pass the same modifier, enabled flag, two callbacks, composer and adjusted flags.
 * Kind 0 calls StateHelper.actionSection, and any other kind calls AppUtils.termsAndLoginFooter.
 */
package app.auth.ui;

import app.ui.screen.AppUtils;
import components.StateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {

    public final int kind;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final Function0 onClick;

    public final Function0 onDismiss;

    public final int changedFlags;

    /**
     * The fifth argument is the changed mask from the caller; it is kept and adjusted on each
     * invocation.
     */
    public SectionContent(androidx.compose.ui.Modifier x0, boolean x1, Function0 x2, Function0 x3, int flags, int kind) {
        this.kind         = kind;
        this.modifier     = x0;
        this.enabled      = x1;
        this.onClick      = x2;
        this.onDismiss    = x3;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        // Any nonzero kind, not just 1, selects the terms-and-login footer.
        if (this.kind != 0) {
            androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
            ((Integer) number).intValue();
            // Bit 0 of the saved mask is set before the call, e.g. 6 | 1 = 7 and 7 | 1 = 7.
            int l = B0.b_2.D(changedFlags | 0b0001);
            Function0 action = onClick;
            Function0 callback = onDismiss;
            AppUtils.termsAndLoginFooter(modifier, enabled, action, callback, currentComposer, l);
        } else {
            androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
            ((Integer) number).intValue();
            // Same adjustment as the other branch, so both sections receive the mask with bit 0
            // set.
            int l = B0.b_2.D(changedFlags | 1);
            Function0 action = this.onClick;
            Function0 callback = this.onDismiss;
            StateHelper.actionSection(modifier, enabled, action, callback, currentComposer, l);
        }
        return Unit.INSTANCE;
    }
}
