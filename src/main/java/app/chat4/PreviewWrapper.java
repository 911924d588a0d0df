/*
 * Holds a keyboard controller, a callback and the changed bits captured when the wrapper was
 * built. It replays them into TopBarBackButton or showTopBar each time the composer invokes it.
 */
package app.chat4;

import app.dispatch.ComposeStateFactory;

import app.lazy.Unit;
import app.proxy.ComposeUtils;
import app.ui.screen.TicketScreenReadsKt;

import androidx.compose.ui.platform.SoftwareKeyboardController;


/**
 * kotlin.jvm.functions.Function2 called again on recomposition: mode 0 redraws TopBarBackButton, any other mode the top
 * bar. Both get the same state and callback.
 */
public final class PreviewWrapper implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final SoftwareKeyboardController state;
    public final int changedBits;
    public final kotlin.jvm.functions.Function0 onRetry;

    /**
     * The micOverlayScreenState argument is stored as state; mode stays fixed for the life of the
     * instance.
     */
    public PreviewWrapper(SoftwareKeyboardController micOverlayScreenState, kotlin.jvm.functions.Function0 onRetry, int changedBits, int mode) {
        this.mode = mode;
        this.state = micOverlayScreenState;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                i = this.changedBits;
                // The stored changedBits, with the lowest bit set, go through updateChangedFlags.
                // The callee therefore gets flags derived from the captured value, not from the
                // composer's second argument.
                int flags = ComposeStateFactory.updateChangedFlags(i | 1);
                TicketScreenReadsKt.TopBarBackButton(this.state, this.onRetry, composer, flags);
                break;
            default:
                i = this.changedBits;
                int flags2 = ComposeStateFactory.updateChangedFlags(i | 1);
                ComposeUtils.showTopBar(this.state, this.onRetry, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
