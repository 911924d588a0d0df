/*
 * Stores every argument of ProfileScreens.ProfileFormContent as a final field so the call can be
 * replayed later as a two-argument function. When invoked with a Composer as its first argument,
 * invoke casts it, derives four change values from the stored flag words and forwards all fields
 * in declaration order. Nothing is reassigned after construction, so each invocation repeats the
 * same call with the same objects.
 */
package app.gallery3;

import app.profile.ui.ProfileScreens;

public final class DisplayMeasurement implements kotlin.jvm.functions.Function2 {
    /**
     * State holder passed as the first argument of ProfileFormContent. Only the reference is
     * stored, so the call sees whatever the holder contains at the time it runs.
     */
    public final androidx.compose.runtime.MutableState modifier;
    /**
     * The zero-argument functions from header through extraBottom are stored only to be forwarded.
     * This class never calls them, so any effect they have happens inside ProfileFormContent.
     */
    public final kotlin.jvm.functions.Function0 header;
    public final kotlin.jvm.functions.Function0 subtitle;
    public final kotlin.jvm.functions.Function0 body;
    public final kotlin.jvm.functions.Function0 footer;
    public final kotlin.jvm.functions.Function0 leading;
    public final kotlin.jvm.functions.Function0 trailing;
    public final kotlin.jvm.functions.Function0 banner;
    public final kotlin.jvm.functions.Function0 actions;
    public final kotlin.jvm.functions.Function0 icon;
    public final kotlin.jvm.functions.Function0 label;
    public final kotlin.jvm.functions.Function0 prefix;
    public final kotlin.jvm.functions.Function0 suffix;
    public final kotlin.jvm.functions.Function0 placeholder;
    public final kotlin.jvm.functions.Function0 helper;
    public final kotlin.jvm.functions.Function0 error;
    public final kotlin.jvm.functions.Function0 counter;
    public final kotlin.jvm.functions.Function0 divider;
    public final kotlin.jvm.functions.Function0 background;
    public final kotlin.jvm.functions.Function0 overlay;
    public final kotlin.jvm.functions.Function0 progress;
    public final kotlin.jvm.functions.Function0 dialog;
    public final kotlin.jvm.functions.Function0 sheet;
    public final kotlin.jvm.functions.Function0 menu;
    public final kotlin.jvm.functions.Function0 tooltip;
    public final kotlin.jvm.functions.Function0 chip;
    public final kotlin.jvm.functions.Function0 extraStart;
    public final kotlin.jvm.functions.Function0 extraEnd;
    public final kotlin.jvm.functions.Function0 extraTop;
    public final kotlin.jvm.functions.Function0 extraBottom;
    /**
     * Three more state holders, forwarded after the function slots and before weight.
     */
    public final androidx.compose.runtime.MutableState contentStart;
    public final androidx.compose.runtime.MutableState contentEnd;
    public final androidx.compose.runtime.MutableState contentCenter;
    /**
     * Float passed through unchanged between contentCenter and arrangement.
     */
    public final float weight;
    /**
     * One-argument function forwarded as the last slot before the Composer.
     */
    public final kotlin.jvm.functions.Function1 arrangement;
    /**
     * Four packed integer words taken from the creating call. Each one goes through B0.b_2.D
     * before reaching ProfileFormContent, and the first has bit 0x01 set before that.
     */
    public final int flags;
    public final int flagsTwo;
    public final int flagsThree;
    public final int flagsFour;

    /**
     * Each parameter is stored in the field of the same name without checks, so null arguments are
     * kept as they are and handed on unchanged.
     */
    public DisplayMeasurement(androidx.compose.runtime.MutableState modifier, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function0 subtitle, kotlin.jvm.functions.Function0 body, kotlin.jvm.functions.Function0 footer, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, kotlin.jvm.functions.Function0 banner, kotlin.jvm.functions.Function0 actions, kotlin.jvm.functions.Function0 icon, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 prefix, kotlin.jvm.functions.Function0 suffix, kotlin.jvm.functions.Function0 placeholder, kotlin.jvm.functions.Function0 helper, kotlin.jvm.functions.Function0 error, kotlin.jvm.functions.Function0 counter, kotlin.jvm.functions.Function0 divider, kotlin.jvm.functions.Function0 background, kotlin.jvm.functions.Function0 overlay, kotlin.jvm.functions.Function0 progress, kotlin.jvm.functions.Function0 dialog, kotlin.jvm.functions.Function0 sheet, kotlin.jvm.functions.Function0 menu, kotlin.jvm.functions.Function0 tooltip, kotlin.jvm.functions.Function0 chip, kotlin.jvm.functions.Function0 extraStart, kotlin.jvm.functions.Function0 extraEnd, kotlin.jvm.functions.Function0 extraTop, kotlin.jvm.functions.Function0 extraBottom, androidx.compose.runtime.MutableState contentStart, androidx.compose.runtime.MutableState contentEnd, androidx.compose.runtime.MutableState contentCenter, float weight, kotlin.jvm.functions.Function1 arrangement, int flags, int flagsTwo, int flagsThree, int flagsFour) {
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
        // The first argument must be a Composer; otherwise this cast throws ClassCastException
        // before any slot is forwarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
        // Forces the first changed flag to request recomposition of the call.
        int changedFlag = B0.b_2.D(flags | 0x01);
        // The remaining three words go through the same call without the 0x01 bit. For example, a
        // stored flagsTwo of 0 reaches D as 0, while a flags of 0 reaches it as 1.
        int changedForwarded = B0.b_2.D(flagsTwo);
        int changedForwardedAgain = B0.b_2.D(flagsThree);
        int changedForwardedFinal = B0.b_2.D(flagsFour);
        // Argument order must match ProfileFormContent exactly. Most neighbours share the type
        // kotlin.jvm.functions.Function0, so a swapped pair still compiles but wires the wrong slot.
        ProfileScreens.ProfileFormContent(modifier, header, subtitle, body, footer, leading, trailing, banner, actions, icon, label, prefix, suffix, placeholder, helper, error, counter, divider, background, overlay, progress, dialog, sheet, menu, tooltip, chip, extraStart, extraEnd, extraTop, extraBottom, contentStart, contentEnd, contentCenter, weight, arrangement, composer, changedFlag, changedForwarded, changedForwardedAgain, changedForwardedFinal);
        // Returns the Unit singleton because the function type needs a value and nothing is
        // produced here.
        return kotlin.Unit.INSTANCE;
    }
}
