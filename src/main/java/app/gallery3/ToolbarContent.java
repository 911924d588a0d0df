/*
 * Holds every argument of ProfileScreens.ProfileToolbarContent, starting with a
 * PhotoGalleryViewModel, so the call can run later as a two-argument function. Invoking it with a
 * Composer as first argument casts it, turns the four stored flag words into change values and
 * forwards all fields in declaration order, followed by the Composer. The fields are final, so
 * each run repeats the same call with the same objects.
 */
package app.gallery3;

import app.profile.ui.ProfileScreens;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    /**
     * View model passed first. It is stored by reference, so this object and its creator share the
     * same instance.
     */
    public final PhotoGalleryViewModel viewModel;
    /**
     * The zero-argument functions from header through extraBottom are only forwarded, in this
     * exact order, and are never called here.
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
     * Two-argument function forwarded as the last slot before the Composer. It takes the place
     * that DisplayMeasurement fills with state holders, weight and arrangement.
     */
    public final kotlin.jvm.functions.Function2 nestedContent;
    /**
     * Packed integer words from the creating call, each passed through B0.b_2.D before reaching
     * ProfileToolbarContent; only the first gets bit 0x01 set beforehand.
     */
    public final int flags;
    public final int flagsTwo;
    public final int flagsThree;
    public final int flagsFour;

    /**
     * Stores each argument in its same-named field without checks, so a null is kept as it is and
     * handed on unchanged.
     */
    public ToolbarContent(PhotoGalleryViewModel viewModel, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function0 subtitle, kotlin.jvm.functions.Function0 body, kotlin.jvm.functions.Function0 footer, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, kotlin.jvm.functions.Function0 banner, kotlin.jvm.functions.Function0 actions, kotlin.jvm.functions.Function0 icon, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 prefix, kotlin.jvm.functions.Function0 suffix, kotlin.jvm.functions.Function0 placeholder, kotlin.jvm.functions.Function0 helper, kotlin.jvm.functions.Function0 error, kotlin.jvm.functions.Function0 counter, kotlin.jvm.functions.Function0 divider, kotlin.jvm.functions.Function0 background, kotlin.jvm.functions.Function0 overlay, kotlin.jvm.functions.Function0 progress, kotlin.jvm.functions.Function0 dialog, kotlin.jvm.functions.Function0 sheet, kotlin.jvm.functions.Function0 menu, kotlin.jvm.functions.Function0 tooltip, kotlin.jvm.functions.Function0 chip, kotlin.jvm.functions.Function0 extraStart, kotlin.jvm.functions.Function0 extraEnd, kotlin.jvm.functions.Function0 extraTop, kotlin.jvm.functions.Function0 extraBottom, kotlin.jvm.functions.Function2 nestedContent, int flags, int flagsTwo, int flagsThree, int flagsFour) {
        this.viewModel = viewModel;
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
        this.nestedContent = nestedContent;
        this.flags = flags;
        this.flagsTwo = flagsTwo;
        this.flagsThree = flagsThree;
        this.flagsFour = flagsFour;
    }

    @Override
    public final Object invoke(Object content, Object changed) {
        // Throws ClassCastException if the first argument is not a Composer, before any slot is
        // forwarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
        // Forces the first changed flag to request recomposition of the call.
        int changedFlag = B0.b_2.D(flags | 0x01);
        // These three words are passed without the 0x01 bit, so a stored value of 0 reaches D as
        // 0, whereas a flags of 0 reaches it as 1.
        int changedForwarded = B0.b_2.D(flagsTwo);
        int changedForwardedAgain = B0.b_2.D(flagsThree);
        int changedForwardedFinal = B0.b_2.D(flagsFour);
        // The Composer goes after nestedContent and before the four change values. This order must
        // match the parameter list of ProfileToolbarContent.
        ProfileScreens.ProfileToolbarContent(viewModel, header, subtitle, body, footer, leading, trailing, banner, actions, icon, label, prefix, suffix, placeholder, helper, error, counter, divider, background, overlay, progress, dialog, sheet, menu, tooltip, chip, extraStart, extraEnd, extraTop, extraBottom, nestedContent, composer, changedFlag, changedForwarded, changedForwardedAgain, changedForwardedFinal);
        // Returns the Unit singleton since the function type needs a value.
        return kotlin.Unit.INSTANCE;
    }
}
