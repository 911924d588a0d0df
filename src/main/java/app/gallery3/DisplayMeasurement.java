package app.gallery3;

import app.profile.ui.ProfileScreens;

/**
 * Captures every argument of one ProfileFormContent call so it can be replayed with whatever
 * composer it is later invoked with. Fields are stored exactly as passed.
 */
public final class DisplayMeasurement implements yb.h_2 {
    public final androidx.compose.runtime.MutableState modifier;
    public final yb.a_2 header;
    public final yb.a_2 subtitle;
    public final yb.a_2 body;
    public final yb.a_2 footer;
    public final yb.a_2 leading;
    public final yb.a_2 trailing;
    public final yb.a_2 banner;
    public final yb.a_2 actions;
    public final yb.a_2 icon;
    public final yb.a_2 label;
    public final yb.a_2 prefix;
    public final yb.a_2 suffix;
    public final yb.a_2 placeholder;
    public final yb.a_2 helper;
    public final yb.a_2 error;
    public final yb.a_2 counter;
    public final yb.a_2 divider;
    public final yb.a_2 background;
    public final yb.a_2 overlay;
    public final yb.a_2 progress;
    public final yb.a_2 dialog;
    public final yb.a_2 sheet;
    public final yb.a_2 menu;
    public final yb.a_2 tooltip;
    public final yb.a_2 chip;
    public final yb.a_2 extraStart;
    public final yb.a_2 extraEnd;
    public final yb.a_2 extraTop;
    public final yb.a_2 extraBottom;
    public final androidx.compose.runtime.MutableState contentStart;
    public final androidx.compose.runtime.MutableState contentEnd;
    public final androidx.compose.runtime.MutableState contentCenter;
    public final float weight;
    public final yb.f_2 arrangement;
    public final int flags;
    public final int flagsTwo;
    public final int flagsThree;
    public final int flagsFour;

    /**
     * Parameter order mirrors the call below. The four trailing ints map one to one onto the four
     * flag words passed on.
     */
    public DisplayMeasurement(androidx.compose.runtime.MutableState modifier, yb.a_2 header, yb.a_2 subtitle, yb.a_2 body, yb.a_2 footer, yb.a_2 leading, yb.a_2 trailing, yb.a_2 banner, yb.a_2 actions, yb.a_2 icon, yb.a_2 label, yb.a_2 prefix, yb.a_2 suffix, yb.a_2 placeholder, yb.a_2 helper, yb.a_2 error, yb.a_2 counter, yb.a_2 divider, yb.a_2 background, yb.a_2 overlay, yb.a_2 progress, yb.a_2 dialog, yb.a_2 sheet, yb.a_2 menu, yb.a_2 tooltip, yb.a_2 chip, yb.a_2 extraStart, yb.a_2 extraEnd, yb.a_2 extraTop, yb.a_2 extraBottom, androidx.compose.runtime.MutableState contentStart, androidx.compose.runtime.MutableState contentEnd, androidx.compose.runtime.MutableState contentCenter, float weight, yb.f_2 arrangement, int flags, int flagsTwo, int flagsThree, int flagsFour) {
        this.modifier = modifier;
        this.header = header;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.banner = banner;
        this.actions = actions;
        this.icon = icon;
        this.label = label;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.helper = helper;
        this.error = error;
        this.counter = counter;
        this.divider = divider;
        this.background = background;
        this.overlay = overlay;
        this.progress = progress;
        this.dialog = dialog;
        this.sheet = sheet;
        this.menu = menu;
        this.tooltip = tooltip;
        this.chip = chip;
        this.extraStart = extraStart;
        this.extraEnd = extraEnd;
        this.extraTop = extraTop;
        this.extraBottom = extraBottom;
        this.contentStart = contentStart;
        this.contentEnd = contentEnd;
        this.contentCenter = contentCenter;
        this.weight = weight;
        this.arrangement = arrangement;
        this.flags = flags;
        this.flagsTwo = flagsTwo;
        this.flagsThree = flagsThree;
        this.flagsFour = flagsFour;
    }

    @Override
    public final Object invoke(Object content, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
        // Forces the first changed flag to request recomposition of the call.
        int changedFlag = B0.b_2.D(flags | 0x01);
        // The other three flag words go through the same D without forcing any bit, so their
        // captured bits reach the call as they were.
        int changedForwarded = B0.b_2.D(flagsTwo);
        int changedForwardedAgain = B0.b_2.D(flagsThree);
        int changedForwardedFinal = B0.b_2.D(flagsFour);
        // Argument order must match ProfileFormContent exactly. Most neighbours share the type
        // yb.a_2, so a swapped pair still compiles but wires the wrong slot.
        ProfileScreens.ProfileFormContent(modifier, header, subtitle, body, footer, leading, trailing, banner, actions, icon, label, prefix, suffix, placeholder, helper, error, counter, divider, background, overlay, progress, dialog, sheet, menu, tooltip, chip, extraStart, extraEnd, extraTop, extraBottom, contentStart, contentEnd, contentCenter, weight, arrangement, composer, changedFlag, changedForwarded, changedForwardedAgain, changedForwardedFinal);
        return app.lazy.A_2.a;
    }
}
