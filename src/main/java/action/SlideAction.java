/*
 * Holds the arguments for one of seven composable calls and replays that call when invoked with a
 * Composer. The kind picks the callee: a reactions sheet, sticker list, delete-account content,
 * verify content, labeled text, a countdown on a stored AdBannerView, or a showcase label for any
 * other value. Every callee gets distance as a float and onEvent as a Function1 or Function0. The
 * state and onOverflow fields are cast to whatever that callee expects, so callers must fill the
 * slots for their kind. Two constructors fix kind at 2 and 1, and the general one takes it last.
 */
package action;

import ads.AdBannerView;
import app.showcase.ShowCaseProperty;
import app.showcase.ShowCaseScreenKt;
import app.ui.common.AppUiHelpers;
import app.ui.compose.AppUtils;
import app.ui.result.ResultKt;
import app.ui.screen.AlertCards;

public final class SlideAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object state;
    public final float distance;
    /**
     * Depending on kind, holds paging items, a state, a callback, a modifier, an AdBannerView or a
     * ShowCaseProperty.
     */
    public final Object onOverflow;
    /**
     * Each branch casts this to the arity its callee takes, and a mismatch throws
     * ClassCastException only at invoke time.
     */
    public final kotlin.Function onEvent;
    public final int flags;

    /**
     * Kind 2: state is a mutable state and onOverflow a kotlin.jvm.functions.Function0 callback, both read by
     * DeleteAccountContent.
     */
    public SlideAction(androidx.compose.runtime.MutableState mutableState, float f, kotlin.jvm.functions.Function0 function0,
                       kotlin.jvm.functions.Function1 emitter, int n) {
        this.kind = 2;
        this.state = mutableState;
        this.distance = f;
        this.onOverflow = function0;
        this.onEvent = emitter;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object obj, Object var2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) var2).intValue();
        switch (kind) {
            case 0 -> {
                int n6 = B0.b_2.D(flags | 1);
                // Kind 0 passes onOverflow first and state second, the reverse of kind 1.
                AppUtils.ReactionsSheet((androidx.paging.compose.LazyPagingItems) onOverflow, (androidx.compose.runtime.MutableState) state, distance, (kotlin.jvm.functions.Function1) onEvent, composer, n6);
            }
            case 1 -> {
                int n7 = B0.b_2.D(flags | 1);
                AppUiHelpers.StickerList((androidx.compose.runtime.MutableState) state, (androidx.compose.runtime.MutableState) onOverflow, distance, (kotlin.jvm.functions.Function1) onEvent, composer, n7);
            }
            case 2 -> {
                int n8 = B0.b_2.D(flags | 1);
                AppUiHelpers.DeleteAccountContent((androidx.compose.runtime.MutableState) state, distance, (kotlin.jvm.functions.Function0) onOverflow, (kotlin.jvm.functions.Function1) onEvent, composer, n8);
            }
            case 3 -> {
                int n9 = B0.b_2.D(flags | 1);
                AlertCards.VerifyContent((androidx.compose.ui.Modifier) onOverflow, (androidx.compose.runtime.MutableState) state, distance, (kotlin.jvm.functions.Function0) onEvent, composer, n9);
            }
            case 4 -> {
                int n10 = B0.b_2.D(flags | 1);
                ResultKt.LabeledText((androidx.compose.ui.Modifier) onOverflow, (String) state, distance, (kotlin.jvm.functions.Function0) onEvent, composer, n10);
            }
            case 5 -> {
                int n11 = B0.b_2.D(flags | 1);
                ((AdBannerView) onOverflow).showCountdown((androidx.compose.ui.Modifier) state, distance, (kotlin.jvm.functions.Function0) onEvent, composer, n11);
            }
            default -> {
                int n12 = B0.b_2.D(flags | 1);
                ShowCaseScreenKt.ShowCaseLabel((ShowCaseProperty) onOverflow, (androidx.compose.ui.geometry.Rect) state, distance, (kotlin.jvm.functions.Function1) onEvent, composer, n12);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SlideAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, float f,
                       kotlin.jvm.functions.Function1 emitter, int n) {
        this.kind = 1;
        this.state = mutableState;
        this.onOverflow = mutableState2;
        this.distance = f;
        this.onEvent = emitter;
        this.flags = n;
    }

    /**
     * The first argument goes to onOverflow and the second to state, which must be a String for
     * kind 4 and a Rect for the default branch.
     */
    public SlideAction(Object object, Object object2,
                       float float2, kotlin.Function function, int n, int n2) {
        this.kind = n2;
        this.onOverflow = object;
        this.state = object2;
        this.distance = float2;
        this.onEvent = function;
        this.flags = n;
    }
}
