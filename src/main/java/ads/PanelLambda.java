/*
 * Replays a call to AdBannerView.showAdSlot when invoked with a Composer. The call takes a
 * captured StateFlow, two booleans and two nested composable lambdas. Each of the five cases,
 * kinds 0 through 3 and any other value, makes the identical call, so kind does not affect what is
 * rendered.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {

    public final int kind;
    public final AdBannerView viewModel;
    /**
     * Handed straight to showAdSlot; this class never reads it.
     */
    public final kotlinx.coroutines.flow.StateFlow flowState;
    public final boolean isEnabled;
    public final boolean isVisible;
    /**
     * leading and trailing are passed through to showAdSlot without being invoked here.
     */
    public final Function2 leading;
    public final Function2 trailing;
    /**
     * The only field changed before use: bit 0 is set on each invoke.
     */
    public final int changedBits;

    public PanelLambda(AdBannerView viewModel, kotlinx.coroutines.flow.StateFlow flowState, boolean isEnabled, boolean isVisible, Function2 leading, Function2 trailing, int changedBits, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flowState = flowState;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.leading = leading;
        this.trailing = trailing;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                // The second argument is cast to Integer and unboxed, so a null or non-Integer
                // argument throws. changedBits | 1 (0 gives 1, 6 gives 7) is passed through
                // B0.b_2.D.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                // Arguments keep the constructor's order, with the composer and derived flags
                // last.
                viewModel.showAdSlot(this.flowState, this.isEnabled, this.isVisible, this.leading, this.trailing, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                // Identical to kind 0.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                viewModel.showAdSlot(this.flowState, this.isEnabled, this.isVisible, this.leading, this.trailing, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                // Identical to kind 0.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                viewModel.showAdSlot(this.flowState, this.isEnabled, this.isVisible, this.leading, this.trailing, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                // Identical to kind 0.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                viewModel.showAdSlot(this.flowState, this.isEnabled, this.isVisible, this.leading, this.trailing, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                // Identical to kind 0.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                viewModel.showAdSlot(this.flowState, this.isEnabled, this.isVisible, this.leading, this.trailing, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
