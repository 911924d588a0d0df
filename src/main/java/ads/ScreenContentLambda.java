/*
 * Replays a call to AdBannerView.showImageAd when invoked with a Composer. The call uses a
 * captured modifier, item list, title, flags, three callbacks and two int flag values. Kind 0 and
 * any other kind run identical code.
 */
package ads;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final AdBannerView viewModel;
    public final androidx.compose.ui.Modifier scaffold;
    /**
     * Declared as Object but set only from the constructor's List parameter, so the List cast in
     * invoke holds.
     */
    public final Object items;
    public final String title;
    public final int flags;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    /**
     * Gets bit 0 before B0.b_2.D, while defaultBits is passed unaltered as the final argument.
     */
    public final int changedBits;
    public final int defaultBits;

    public ScreenContentLambda(AdBannerView viewModel, androidx.compose.ui.Modifier scaffold, List items, String title, int flags, Function0 onFirst, Function0 onSecond, Function0 onThird, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scaffold = scaffold;
        this.items = items;
        this.title = title;
        this.flags = flags;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // The second argument is only cast. For example, changedBits 4 becomes 5 before
                // going into B0.b_2.D.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                List items = (List) this.items;
                Function0 onThird = this.onThird;
                int defaultBits = this.defaultBits;
                // The arguments must follow showImageAd's order: modifier, items, title, flags,
                // the three callbacks, composer, derived changed value, then defaultBits.
                this.viewModel.showImageAd(this.scaffold, items, this.title, this.flags, this.onFirst, this.onSecond, onThird, composer, updatedChanged, defaultBits);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // Same derivation and call as kind 0.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                List items = (List) this.items;
                Function0 onThird = this.onThird;
                int defaultBits = this.defaultBits;
                this.viewModel.showImageAd(this.scaffold, items, this.title, this.flags, this.onFirst, this.onSecond, onThird, composer, updatedChanged, defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
