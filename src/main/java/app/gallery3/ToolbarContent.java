package app.gallery3;

import app.profile.ui.ProfileScreens;

/**
 * Captures every argument of one ProfileToolbarContent call so it can be replayed with each
 * composer it is invoked with. Fields are stored exactly as passed.
 */
public final class ToolbarContent implements yb.h_2 {
    public final PhotoGalleryViewModel viewModel;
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
    /**
     * This slot has the same two-argument interface as this class, so composable content can nest
     * here.
     */
    public final yb.h_2 nestedContent;
    public final int flags;
    public final int flagsTwo;
    public final int flagsThree;
    public final int flagsFour;

    public ToolbarContent(PhotoGalleryViewModel viewModel, yb.a_2 header, yb.a_2 subtitle, yb.a_2 body, yb.a_2 footer, yb.a_2 leading, yb.a_2 trailing, yb.a_2 banner, yb.a_2 actions, yb.a_2 icon, yb.a_2 label, yb.a_2 prefix, yb.a_2 suffix, yb.a_2 placeholder, yb.a_2 helper, yb.a_2 error, yb.a_2 counter, yb.a_2 divider, yb.a_2 background, yb.a_2 overlay, yb.a_2 progress, yb.a_2 dialog, yb.a_2 sheet, yb.a_2 menu, yb.a_2 tooltip, yb.a_2 chip, yb.a_2 extraStart, yb.a_2 extraEnd, yb.a_2 extraTop, yb.a_2 extraBottom, yb.h_2 nestedContent, int flags, int flagsTwo, int flagsThree, int flagsFour) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
        // Forces the first changed flag to request recomposition of the call.
        int changedFlag = B0.b_2.D(flags | 0x01);
        // The other three flag words pass through D without a forced bit, forwarding their
        // captured bits unchanged.
        int changedForwarded = B0.b_2.D(flagsTwo);
        int changedForwardedAgain = B0.b_2.D(flagsThree);
        int changedForwardedFinal = B0.b_2.D(flagsFour);
        // Order must match ProfileToolbarContent exactly. Adjacent slots share one type, so a swap
        // compiles silently and wires the wrong content.
        ProfileScreens.ProfileToolbarContent(viewModel, header, subtitle, body, footer, leading, trailing, banner, actions, icon, label, prefix, suffix, placeholder, helper, error, counter, divider, background, overlay, progress, dialog, sheet, menu, tooltip, chip, extraStart, extraEnd, extraTop, extraBottom, nestedContent, composer, changedFlag, changedForwarded, changedForwardedAgain, changedForwardedFinal);
        return app.lazy.A_2.a;
    }
}
