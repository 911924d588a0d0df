/*
 * Adapts a composable call into a two-argument function. The constructor captures a mutable state,
 * scale, title and subtitle texts, a drawable, a label, an enabled flag, a click action and two
 * int flag values. Each call to invoke passes those same values, with the Composer, to
 * AppUtils.showCoinDialog, so one instance always renders the same arguments.
 */
package app.accounts.ui;

import androidx.compose.runtime.MutableState;

import app.ui.compose.AppUtils;

import kotlin.Unit;

import org.jetbrains.compose.resources.DrawableResource;

public final class ComposableBinder implements kotlin.jvm.functions.Function2 {
    public final MutableState state;
    public final float scale;
    public final String title;
    public final String subtitle;
    public final DrawableResource theme;
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int flags2;

    public ComposableBinder(MutableState state, float scale, String title, String subtitle, DrawableResource theme, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, int flags, int flags2) {
        this.state = state;
        this.scale = scale;
        this.title = title;
        this.subtitle = subtitle;
        this.theme = theme;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // must be a non-null Integer: its value is ignored, but getClass throws
        // NullPointerException on null.
        androidx.compose.runtime.Composer tag = (androidx.compose.runtime.Composer) o;
        ((Integer)o1).getClass();
        // flags gets its lowest bit set before B0.b_2.D is applied, so 4 becomes 5 and 5 stays 5.
        // flags2 reaches the dialog unchanged.
        int code = B0.b_2.D(this.flags | 1);
        kotlin.jvm.functions.Function0 action = this.onClick;
        int offset = this.flags2;
        AppUtils.showCoinDialog(state, scale, title, subtitle, theme, label, enabled, action, tag, code, offset);
        return Unit.INSTANCE;
    }
}
