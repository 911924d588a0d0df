package app.profile5;

import B0.g0_2;

import app.home.HomeComposables;

import app.invite.flow.InviteFlowViewModel;

import app.ui.util.ProfileComposables;

import app.ui.lambda.v2_2;

// Holds the arguments of one of two composable calls, selected by caseId.
public final class ScreenHost implements kotlin.jvm.functions.Function2 {

    public final int caseId;
    public final Object viewModelOrModifier;
    public final Object inviteViewModelOrFirstState;
    public final Object snackbarHostOrSecondState;
    public final Object firstActionOrThirdState;
    public final Object secondActionOrFourthState;
    public final Object thirdActionOrFifthState;
    public final Object firstSlotOrFirstItems;
    public final Object secondSlotOrSecondItems;
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;

    /**
     * This is the caseId 0 layout. Argument order differs from field order: firstSlot goes into
     * firstSlotOrFirstItems, and invoke passes it fifth, after the first action.
     */
    public ScreenHost(ProfileViewModel viewModel, InviteFlowViewModel inviteFlowViewModel, v2_2 snackbarHostState, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function2 firstSlot, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function2 secondSlot, kotlin.jvm.functions.Function0 onThirdAction, int changed) {
        this.caseId = 0;
        this.viewModelOrModifier = viewModel;
        this.inviteViewModelOrFirstState = inviteFlowViewModel;
        this.snackbarHostOrSecondState = snackbarHostState;
        this.firstActionOrThirdState = onFirstAction;
        this.firstSlotOrFirstItems = firstSlot;
        this.secondActionOrFourthState = onSecondAction;
        this.content = content;
        this.secondSlotOrSecondItems = secondSlot;
        this.thirdActionOrFifthState = onThirdAction;
        this.changed = changed;
    }

    /**
     * This is the caseId 1 layout. Fields hold states and item lists here, so each field has two
     * possible types, and invoke must cast them in the matching order.
     */
    public ScreenHost(N0.r_2 modifier, g0_2 firstState, g0_2 secondState, g0_2 thirdState, g0_2 fourthState, g0_2 fifthState, Ic.d_2 firstItems, Ic.d_2 secondItems, kotlin.jvm.functions.Function1 content, int changed) {
        this.caseId = 1;
        this.viewModelOrModifier = modifier;
        this.inviteViewModelOrFirstState = firstState;
        this.snackbarHostOrSecondState = secondState;
        this.firstActionOrThirdState = thirdState;
        this.secondActionOrFourthState = fourthState;
        this.thirdActionOrFifthState = fifthState;
        this.firstSlotOrFirstItems = firstItems;
        this.secondSlotOrSecondItems = secondItems;
        this.content = content;
        this.changed = changed;
    }


    /**
     * The second argument is unboxed only as a type check, and a non-Integer throws
     * ClassCastException. changed | 1 sets the lowest bit, so 6 becomes 7.
     */
    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.caseId) {
            case 0:
                B0.r_2 composer = (B0.r_2) obj;
                ((Integer) i).intValue();
                ProfileComposables.ProfileScreen((ProfileViewModel) this.viewModelOrModifier, (InviteFlowViewModel) this.inviteViewModelOrFirstState, (v2_2) this.snackbarHostOrSecondState, (kotlin.jvm.functions.Function0) this.firstActionOrThirdState, (kotlin.jvm.functions.Function2) this.firstSlotOrFirstItems, (kotlin.jvm.functions.Function0) this.secondActionOrFourthState, this.content, (kotlin.jvm.functions.Function2) this.secondSlotOrSecondItems, (kotlin.jvm.functions.Function0) this.thirdActionOrFifthState, composer, B0.b_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Only the two constructors set caseId, so this branch always means caseId 1.
            default:
                B0.r_2 composer2 = (B0.r_2) obj;
                ((Integer) i).intValue();
                HomeComposables.HomeContent((N0.r_2) this.viewModelOrModifier, (g0_2) this.inviteViewModelOrFirstState, (g0_2) this.snackbarHostOrSecondState, (g0_2) this.firstActionOrThirdState, (g0_2) this.secondActionOrFourthState, (g0_2) this.thirdActionOrFifthState, (Ic.d_2) this.firstSlotOrFirstItems, (Ic.d_2) this.secondSlotOrSecondItems, this.content, composer2, B0.b_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
