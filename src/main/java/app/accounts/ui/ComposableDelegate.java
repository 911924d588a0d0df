/*
 * Dispatches one of seven modifier-only composables through a single two-argument function class,
 * chosen by the kind fixed at construction. invoke casts its first argument to a Composer,
 * requires the second to be a non-null Integer, derives a code from the stored flags, and then
 * calls the chosen composable with the stored modifier, the Composer and that code. Kinds 0 to 5
 * each map to one target. Any other kind, negatives included, falls through to
 * PhotoComposables.showEmptyCard.
 */
package app.accounts.ui;

import app.camera.ui.PhotoComposables;
import app.ui.screen.ActivePage;
import app.ui.screen.AppUtils;
import app.ui.screen.ChatScreens;

import di.provider.Page;

import helpers.ComposeHelper;

import kotlin.Unit;

public final class ComposableDelegate implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier owner;
    public final int flags;
    /**
     * Only read by the switch in invoke and never range-checked, so an unexpected value silently
     * picks the default branch.
     */
    public final int kind;

    public ComposableDelegate(androidx.compose.ui.Modifier owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // This local is named flags but holds kind, not the flags field, which the branches still
        // read as this.flags.
        int flags = this.kind;
        androidx.compose.runtime.Composer tag = (androidx.compose.runtime.Composer) o;
        Integer target = (Integer) o1;
        switch (flags) {
            case 0:
                 // Each case touches the Integer only so that a null second argument throws
                 // NullPointerException; its value never affects the call.
                 target.intValue();
                 // Every branch sets the lowest bit of the stored flags before applying B0.b_2.D,
                 // so a stored 6 is passed on as 7.
                 int code = B0.b_2.D(this.flags | 1);
                 Page.content(owner, tag, code);
                 return Unit.INSTANCE;
            case 1:
                 target.getClass();
                 int code2 = B0.b_2.D(this.flags | 1);
                 AppUtils.placeholderContent(owner, tag, code2);
                 return Unit.INSTANCE;
            case 2:
                 target.getClass();
                 int code3 = B0.b_2.D(this.flags | 1);
                 ComposeHelper.render(owner, tag, code3);
                 return Unit.INSTANCE;
            case 3:
                 target.intValue();
                 int code4 = B0.b_2.D(this.flags | 1);
                 ActivePage.emptyState(owner, tag, code4);
                 return Unit.INSTANCE;
            case 4:
                 target.intValue();
                 int code5 = B0.b_2.D(this.flags | 1);
                 ActivePage.loadingState(owner, tag, code5);
                 return Unit.INSTANCE;
            case 5:
                 target.getClass();
                 int code6 = B0.b_2.D(this.flags | 1);
                 ChatScreens.spacer(owner, tag, code6);
                 return Unit.INSTANCE;
            // Kind 6 lands here, and so does any value outside 0 to 5, such as 9 or -1.
            default:
                 target.getClass();
                 int code7 = B0.b_2.D(this.flags | 1);
                 PhotoComposables.showEmptyCard(owner, tag, code7);
                 return Unit.INSTANCE;
        }
    }
}
