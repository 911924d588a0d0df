/*
 * Captures every argument of ChoiceCard.showChoiceCard so the call can be replayed later as a
 * two-argument function taking a Composer. invoke copies each field to a local and passes them to
 * showChoiceCard in constructor order. It adds the Composer and two flag values derived from the
 * stored changed and changed1.
 */
package app.ui.actions;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.Indication;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.widgets.ChoiceCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentCall implements Function2 {
    public final Modifier modifier;
    public final String subtitle;
    public final long titleColor;
    public final long subtitleColor;
    public final long iconColor;
    public final long containerColor;
    public final long contentColor;
    public final int maxLines;
    /**
     * onClick and onLongClick hold ImageVector values and colors holds an Indication; arguments
     * are forwarded by position, so the constructor order, not these names, decides what
     * showChoiceCard receives.
     */
    public final ImageVector onClick;
    public final ImageVector onLongClick;
    public final long elevation;
    public final String title;
    public final long shadowColor;
    public final Shape shape;
    public final Indication colors;
    public final boolean enabled;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 leadingContent;
    public final kotlin.jvm.functions.Function0 trailingContent;
    public final int changed;
    public final int changed1;

    /**
     * The parameter order here matches the argument order of the showChoiceCard call exactly,
     * while the field declarations list title later; reordering either side can silently swap
     * same-typed values such as the long colors.
     */
    public ContentCall(Modifier modifier, String title, String subtitle, long titleColor, long subtitleColor, long iconColor, long containerColor, long contentColor, int maxLines, ImageVector onClick, ImageVector onLongClick, long elevation, long shadowColor, Shape shape, Indication colors, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 leadingContent, kotlin.jvm.functions.Function0 trailingContent, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.elevation = elevation;
        this.shadowColor = shadowColor;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) flags).intValue();
        Modifier modifier = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        long titleColor = this.titleColor;
        long subtitleColor = this.subtitleColor;
        long iconColor = this.iconColor;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        int maxLines = this.maxLines;
        ImageVector onClick = this.onClick;
        ImageVector onLongClick = this.onLongClick;
        long elevation = this.elevation;
        long shadowColor = this.shadowColor;
        Shape shape = this.shape;
        Indication colors = this.colors;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        kotlin.jvm.functions.Function0 leadingContent = this.leadingContent;
        kotlin.jvm.functions.Function0 trailingContent = this.trailingContent;
        // Only the first flag word gets bit 0 forced on before B0.b_2.D; changed1 goes to D
        // without that bit forced.
        int i2 = this.changed | 1;
        int updateChangedFlags = B0.b_2.D(i2);
        int updateChangedFlags2 = B0.b_2.D(this.changed1);
        // The Composer goes in after trailingContent and ahead of the two flag words, in the order
        // this call passes them.
        ChoiceCard.showChoiceCard(modifier, title, subtitle, titleColor, subtitleColor, iconColor, containerColor, contentColor, maxLines, onClick, onLongClick, elevation, shadowColor, shape, colors, enabled, selected, leadingContent, trailingContent, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
