/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer. Each constructor fixes kind and puts its arguments into the shared Object fields label
 * and content, which invoke casts back to that constructor's types. The two kinds use changedBits
 * and flags in swapped roles.
 */
package ads;

import app.camera.ui.CameraLensComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColumnLambda implements Function2 {

    // kind 0 renders AdBannerView.showPeriodicBanner, kind 1 renders CameraLensComponents.titledSection
    public final int kind;
    /**
     * An AdBannerView for kind 0 and a String title for kind 1.
     */
    public final Object label;
    /**
     * A BannerState for kind 0 and a Function0 callback for kind 1.
     */
    public final Object content;
    public final androidx.compose.ui.Modifier scaffold;
    public final int changedBits;
    public final int flags;

    public ColumnLambda(AdBannerView viewModel, androidx.compose.ui.Modifier scaffold, BannerState state, int changedBits, int flags) {
        this.kind = 0;
        this.label = viewModel;
        this.scaffold = scaffold;
        this.content = state;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    public ColumnLambda(final androidx.compose.ui.Modifier scaffold, final String label, final Function0 content, final int changedBits, final int flags) {
        this.kind = 1;
        this.scaffold = scaffold;
        this.label = label;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // Kind 0 sets bit 0 of flags, not changedBits. For example, flags 2 gives 3 into
                // B0.b_2.D, and changedBits is passed unaltered as an ordinary argument to
                // showPeriodicBanner.
                final int updatedChanged = B0.b_2.D(this.flags | 0x1);
                // This cast holds because only the first constructor sets kind 0, and that
                // constructor stores a BannerState in content.
                final BannerState bannerState = (BannerState) this.content;
                final int changedBits = this.changedBits;
                ((AdBannerView) this.label).showPeriodicBanner(this.scaffold, bannerState, changedBits, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // Kind 1 reverses kind 0. Here changedBits gets bit 0 and goes through B0.b_2.D,
                // while flags is passed unchanged as the last argument of titledSection.
                final int updatedChanged = B0.b_2.D(this.changedBits | 0x1);
                final Function0 onClick = (Function0) this.content;
                final int flags = this.flags;
                CameraLensComponents.titledSection(this.scaffold, (String) this.label, onClick, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
