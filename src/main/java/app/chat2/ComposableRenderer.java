/*
 * Holds a variant number and a flags value, and on invoke calls one screen-level Content, Sample
 * or Surface function for that variant with the Composer taken from the first argument. The flags
 * reach the callee with bit 0x1 OR-ed in and passed through ComposeRuntime.updateChangedFlags. The
 * second argument is never read, and every path returns kotlin.Unit, so an instance can stand
 * wherever a two-argument composable lambda is expected.
 */
package app.chat2;

import app.ui.screen.AttachmentPanelKt;
import app.camera.ui.CameraLensComponents;
import app.dispatch.ComposeRuntime;
import androidx.compose.runtime.Composer;
import app.ui.screen.AppHelpers;
import app.icons.IconComposables;
import app.layout.LayoutComposables;
import emptystate.EmptyListComposables;
import app.stickers.StickerComposables;
import app.theme.ThemeSamples;
import app.ui.screen.AlertCards;
import app.ui.screen.AppUtils;
import app.ui.screen.BannerComposables;
import app.ui.screen.ChatScreens;
import app.ui.screen.InfoCards;
import app.ui.screen.ToolbarComposables;
import app.ui.screen.UiHelpers;
import app.ui.util.UiUtils;
import app.visual.VisualComposables;

/**
 * A composable lambda that picks one content to draw by variant. Values 0 to 16 each map to one
 * composable (variant 17, AppTheme.Content, moved to app.appearance.ComposableRenderer).
 */
public final class ComposableRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction, so one instance always draws the same content each time it is
     * invoked.
     */
    public final int variant;
    /**
     * Kept as given; invoke derives the value it passes down from this field each call without
     * changing the field.
     */
    public final int changed;

    /**
     * Takes the flags first and the variant second, the same order as the other constructor.
     */
    public ComposableRenderer(int n, int n2, boolean b) {
        this.variant = n2;
        this.changed = n;
    }

    /**
     * Stores the second argument as the variant and the first as the flags; the switch has only a
     * default branch, so the flags are set for every variant.
     */
    public ComposableRenderer(int b, int a) {
        this.variant = a;
        switch (this.variant) {
            default: {
                this.changed = b;
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object p1, Object obj) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final int changed = this.changed;
        final int variant = this.variant;
        // The first argument must be a Composer; any other type fails here with
        // ClassCastException.
        final Composer composeScope = (Composer)p1;
        // Each case forwards the same derived flags, for example variant 9 calls
        // EmptyListComposables.Content and variant 0 calls ChatScreens.Content.
        switch (variant) {
            case 16: {
                VisualComposables.Surface(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 15: {
                ThemeSamples.Sample(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 14: {
                ToolbarComposables.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 13: {
                UiUtils.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 12: {
                BannerComposables.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 11: {
                LayoutComposables.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 10: {
                InfoCards.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 9: {
                EmptyListComposables.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 8: {
                AlertCards.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 7: {
                StickerComposables.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 6: {
                IconComposables.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 5: {
                AppUtils.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 4: {
                AppHelpers.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 3: {
                UiHelpers.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 2: {
                AttachmentPanelKt.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 1: {
                CameraLensComponents.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
            case 0: {
                ChatScreens.Content(ComposeRuntime.updateChangedFlags(changed | 0x1), composeScope);
                return unit;
            }
        }
        // Variants outside 0 to 16 reach here and draw nothing, still returning kotlin.Unit.
        return unit;
    }
}
