/*
 * Routes a Composer call to one of twenty UI functions chosen by kind. Each function gets the same
 * four arguments: the stored flags with bit 0 set and passed through B0.b_2.D, the composer, a
 * shared MutableState and a one-argument content function. Two constructors fill the same four
 * fields and differ only in parameter order, so callers may hand over state and content either way
 * round. The state object is passed by reference, so whatever a called function writes into it is
 * seen by every other holder of that MutableState. Each branch returns Unit.
 */
package action;

import panel.PanelKt;
import app.ui.screen.ActivePage;
import app.ui.screen.AlertCards;
import app.ui.screen.AttachmentPanelKt;
import state.StateHelper;

public final class ComposeDispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Passed last to every target function and never invoked here.
     */
    public final kotlin.jvm.functions.Function1 content;
    /**
     * Passed third to every target; this class never reads or writes its value.
     */
    public final androidx.compose.runtime.MutableState state;
    /**
     * Raw flags. Bit 0 is forced on before each forwarding call, so a stored 0 reaches B0.b_2.D as
     * 1.
     */
    public final int flags;
    /**
     * Selects the target in invoke. Values 0 to 19 have their own branch and anything else falls
     * to the default.
     */
    public final int kind;

    /**
     * Takes content before state and sets the same fields as the other constructor.
     */
    public ComposeDispatchLambda(kotlin.jvm.functions.Function1 content, androidx.compose.runtime.MutableState state, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Takes state before content. The object behaves the same as one built with the other
     * constructor from the same values.
     */
    public ComposeDispatchLambda(androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 content, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Every branch unboxes the second argument only for its type check: a non-Integer throws
     * ClassCastException and null throws NullPointerException before any UI call. The value itself
     * is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) (obj);
        // Kinds 0 and 1 go to AlertCards, 2 to 4 to R4.g_2, 5 to 10 to StateHelper, 11 to PanelKt,
        // 12 to 16 to ActivePage, 17 to AttachmentPanelKt, and 18, 19 and the default to Nc.b_2.
        switch (this.kind) {
            case 0:
                ((Integer) (obj2)).intValue();
                // Unlike the Modifier-based lambdas in this package, the adjusted flags come first
                // here and state comes before content. Every branch keeps this order.
                AlertCards.MessageBody(B0.b_2.D(this.flags | 1), composer, this.state, this.content);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) (obj2)).intValue();
                AlertCards.VerificationButton(B0.b_2.D(this.flags | 1), composer, this.state, this.content);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) (obj2)).intValue();
                int i = this.flags;
                // For example, flags 8 becomes 9 and flags 9 stays 9 before reaching B0.b_2.D.
                int i1 = i | 1;
                androidx.compose.runtime.MutableState state = this.state;
                kotlin.jvm.functions.Function1 content = this.content;
                // Kinds 2, 3 and 4 copy state and content to locals first, so the call receives
                // exactly the field values, as in the other branches.
                R4.g_2.a0(B0.b_2.D(i1), composer, state, content);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) (obj2)).intValue();
                int i2 = this.flags;
                int i3 = i2 | 1;
                androidx.compose.runtime.MutableState state2 = this.state;
                kotlin.jvm.functions.Function1 content2 = this.content;
                R4.g_2.m(B0.b_2.D(i3), composer, state2, content2);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Integer) (obj2)).intValue();
                int i4 = this.flags;
                int i5 = i4 | 1;
                androidx.compose.runtime.MutableState state3 = this.state;
                kotlin.jvm.functions.Function1 content3 = this.content;
                R4.g_2.T(B0.b_2.D(i5), composer, state3, content3);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((Integer) (obj2)).intValue();
                int i6 = this.flags;
                int i7 = i6 | 1;
                androidx.compose.runtime.MutableState state4 = this.state;
                kotlin.jvm.functions.Function1 content4 = this.content;
                // Kinds 5 through 10 each call a different StateHelper function with the same
                // argument list.
                StateHelper.showHeader(B0.b_2.D(i7), composer, state4, content4);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((Integer) (obj2)).intValue();
                int i8 = this.flags;
                int i9 = i8 | 1;
                androidx.compose.runtime.MutableState state5 = this.state;
                kotlin.jvm.functions.Function1 content5 = this.content;
                StateHelper.showFooter(B0.b_2.D(i9), composer, state5, content5);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((Integer) (obj2)).intValue();
                int i10 = this.flags;
                int i11 = i10 | 1;
                androidx.compose.runtime.MutableState state6 = this.state;
                kotlin.jvm.functions.Function1 content6 = this.content;
                StateHelper.showTooltip(B0.b_2.D(i11), composer, state6, content6);
                return kotlin.Unit.INSTANCE;
            case 8:
                ((Integer) (obj2)).intValue();
                int i12 = this.flags;
                int i13 = i12 | 1;
                androidx.compose.runtime.MutableState state7 = this.state;
                kotlin.jvm.functions.Function1 content7 = this.content;
                StateHelper.showList(B0.b_2.D(i13), composer, state7, content7);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((Integer) (obj2)).intValue();
                int i14 = this.flags;
                int i15 = i14 | 1;
                androidx.compose.runtime.MutableState state8 = this.state;
                kotlin.jvm.functions.Function1 content8 = this.content;
                StateHelper.showDialogContent(B0.b_2.D(i15), composer, state8, content8);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((Integer) (obj2)).intValue();
                int i16 = this.flags;
                int i17 = i16 | 1;
                androidx.compose.runtime.MutableState state9 = this.state;
                kotlin.jvm.functions.Function1 content9 = this.content;
                StateHelper.showSheet(B0.b_2.D(i17), composer, state9, content9);
                return kotlin.Unit.INSTANCE;
            case 11:
                ((Integer) (obj2)).intValue();
                int i18 = this.flags;
                int i19 = i18 | 1;
                androidx.compose.runtime.MutableState state10 = this.state;
                kotlin.jvm.functions.Function1 content10 = this.content;
                // Kind 11 is the only branch that calls PanelKt.
                PanelKt.showPanel(B0.b_2.D(i19), composer, state10, content10);
                return kotlin.Unit.INSTANCE;
            case 12:
                ((Integer) (obj2)).intValue();
                int i20 = this.flags;
                int i21 = i20 | 1;
                androidx.compose.runtime.MutableState state11 = this.state;
                kotlin.jvm.functions.Function1 content11 = this.content;
                ActivePage.showPage(B0.b_2.D(i21), composer, state11, content11);
                return kotlin.Unit.INSTANCE;
            case 13:
                ((Integer) (obj2)).intValue();
                int i22 = this.flags;
                int i23 = i22 | 1;
                androidx.compose.runtime.MutableState state12 = this.state;
                kotlin.jvm.functions.Function1 content12 = this.content;
                ActivePage.showRoot(B0.b_2.D(i23), composer, state12, content12);
                return kotlin.Unit.INSTANCE;
            case 14:
                ((Integer) (obj2)).intValue();
                int i24 = this.flags;
                int i25 = i24 | 1;
                androidx.compose.runtime.MutableState state13 = this.state;
                kotlin.jvm.functions.Function1 content13 = this.content;
                // Kinds 14 and 15 both call ActivePage.showNavigation with the same arguments, so
                // they produce the same call.
                ActivePage.showNavigation(B0.b_2.D(i25), composer, state13, content13);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((Integer) (obj2)).intValue();
                int i26 = this.flags;
                int i27 = i26 | 1;
                androidx.compose.runtime.MutableState state14 = this.state;
                kotlin.jvm.functions.Function1 content14 = this.content;
                ActivePage.showNavigation(B0.b_2.D(i27), composer, state14, content14);
                return kotlin.Unit.INSTANCE;
            case 16:
                ((Integer) (obj2)).intValue();
                int i28 = this.flags;
                int i29 = i28 | 1;
                androidx.compose.runtime.MutableState state15 = this.state;
                kotlin.jvm.functions.Function1 content15 = this.content;
                // Kind 16 calls ActivePage.showSettings, the last of the five ActivePage branches.
                ActivePage.showSettings(B0.b_2.D(i29), composer, state15, content15);
                return kotlin.Unit.INSTANCE;
            case 17:
                ((Integer) (obj2)).intValue();
                int i30 = this.flags;
                int i31 = i30 | 1;
                androidx.compose.runtime.MutableState state16 = this.state;
                kotlin.jvm.functions.Function1 content16 = this.content;
                // Kind 17 hands the shared state and content to
                // AttachmentPanelKt.renderEventContent.
                AttachmentPanelKt.renderEventContent(B0.b_2.D(i31), composer, state16, content16);
                return kotlin.Unit.INSTANCE;
            case 18:
                ((Integer) (obj2)).intValue();
                int i32 = this.flags;
                int i33 = i32 | 1;
                androidx.compose.runtime.MutableState state17 = this.state;
                kotlin.jvm.functions.Function1 content17 = this.content;
                // Kinds 18 and 19 and the default all go to Nc.b_2, each to a different function.
                Nc.b_2.O(B0.b_2.D(i33), composer, state17, content17);
                return kotlin.Unit.INSTANCE;
            case 19:
                ((Integer) (obj2)).intValue();
                int i34 = this.flags;
                int i35 = i34 | 1;
                androidx.compose.runtime.MutableState state18 = this.state;
                kotlin.jvm.functions.Function1 content18 = this.content;
                Nc.b_2.z(B0.b_2.D(i35), composer, state18, content18);
                return kotlin.Unit.INSTANCE;
            // Catches every kind outside 0 to 19, negative values included, and calls Nc.b_2.E. A
            // kind of 25 lands here.
            default:
                ((Integer) (obj2)).intValue();
                int i36 = this.flags;
                int i37 = i36 | 1;
                androidx.compose.runtime.MutableState state19 = this.state;
                kotlin.jvm.functions.Function1 content19 = this.content;
                Nc.b_2.E(B0.b_2.D(i37), composer, state19, content19);
                return kotlin.Unit.INSTANCE;
        }
    }
}
