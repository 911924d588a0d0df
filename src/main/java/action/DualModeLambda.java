/*
 * Holds a Modifier, a MutableState, an AdSettingsRepository, an AdSettingsLoader, a one-argument
 * content function and flags. When invoked with a Composer and an Integer, it calls
 * AlertCards.showSettingsCard for kind 0 or AlertCards.showStatusCard for any other kind. Both
 * calls take modifier, state, dimension, arrangement, content, composer and the adjusted flags, in
 * that order.
 */
package action;

import app.ads.settings.AdSettingsLoader;
import app.ads.settings.AdSettingsRepository;
import app.ui.screen.AlertCards;

public final class DualModeLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 content;
    public final androidx.compose.ui.Modifier modifier;
    public final AdSettingsLoader arrangement;
    public final AdSettingsRepository dimension;
    public final int kind;
    /**
     * Handed by reference to the card functions; this class never reads or writes it.
     */
    public final androidx.compose.runtime.MutableState state;
    public final int flags;

    public DualModeLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState state, AdSettingsRepository dimension, AdSettingsLoader arrangement, kotlin.jvm.functions.Function1 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.dimension = dimension;
        this.arrangement = arrangement;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) (obj);
        switch (this.kind) {
            case 0:
                ((Integer) (obj2)).intValue();
                // The flags gain bit 0 before B0.b_2.D, so 10 becomes 11.
                AlertCards.showSettingsCard(this.modifier, this.state, this.dimension, this.arrangement, this.content, composer, B0.b_2.D(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) (obj2)).intValue();
                int i = this.flags;
                int i1 = i | 1;
                androidx.compose.runtime.MutableState state = this.state;
                AdSettingsLoader arrangement = this.arrangement;
                kotlin.jvm.functions.Function1 content = this.content;
                AlertCards.showStatusCard(this.modifier, state, this.dimension, arrangement, content, composer, B0.b_2.D(i1));
                // Leaves the switch so that the Unit return below finishes this branch.
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
