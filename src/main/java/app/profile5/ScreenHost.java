/*
 * Packs the arguments of either ProfileComposables.ProfileScreen or HomeComposables.HomeContent
 * into one object that invoke can replay with a Composer. Each constructor fixes caseId, 0 for the
 * profile screen and 1 for home content, and spreads its arguments over shared Object fields whose
 * names list both uses. invoke casts every field back to the type its constructor stored and calls
 * the matching composable. It passes the changed value with its lowest bit set through B0.b_2.D.
 */
package app.profile5;

import androidx.compose.runtime.MutableState;

import app.home.HomeComposables;

import app.invite.flow.InviteFlowViewModel;

import app.ui.util.ProfileComposables;

import androidx.compose.material3.SnackbarHostState;

// Holds the arguments of one of two composable calls, selected by caseId.
public final class ScreenHost implements kotlin.jvm.functions.Function2 {

    /**
     * Final and set only by the constructors, so it is always 0 or 1; invoke treats any non-zero
     * value as the home-content case.
     */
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
     * invoke passes the arguments back in this parameter order. Moving a slot here means the
     * matching cast in case 0 must move too, or invoke throws ClassCastException.
     */
    public ScreenHost(ProfileViewModel viewModel, InviteFlowViewModel inviteFlowViewModel, SnackbarHostState snackbarHostState, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function2 firstSlot, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function2 secondSlot, kotlin.jvm.functions.Function0 onThirdAction, int changed) {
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
     * Here the Object fields hold the modifier, five MutableState values and two LazyPagingItems
     * in parameter order; content and changed keep their own typed fields.
     */
    public ScreenHost(androidx.compose.ui.Modifier modifier, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, androidx.paging.compose.LazyPagingItems firstItems, androidx.paging.compose.LazyPagingItems secondItems, kotlin.jvm.functions.Function1 content, int changed) {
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


    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.caseId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) i).intValue();
                // Each cast mirrors the first constructor: e.g. firstSlotOrFirstItems was given
                // firstSlot, so it is cast to Function2 and passed fifth, right after the first
                // action.
                ProfileComposables.ProfileScreen((ProfileViewModel) this.viewModelOrModifier, (InviteFlowViewModel) this.inviteViewModelOrFirstState, (SnackbarHostState) this.snackbarHostOrSecondState, (kotlin.jvm.functions.Function0) this.firstActionOrThirdState, (kotlin.jvm.functions.Function2) this.firstSlotOrFirstItems, (kotlin.jvm.functions.Function0) this.secondActionOrFourthState, this.content, (kotlin.jvm.functions.Function2) this.secondSlotOrSecondItems, (kotlin.jvm.functions.Function0) this.thirdActionOrFifthState, composer, B0.b_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) i).intValue();
                // Casts mirror the second constructor, so the five states and the two paging item
                // lists reach HomeContent in the order they were passed in.
                HomeComposables.HomeContent((androidx.compose.ui.Modifier) this.viewModelOrModifier, (MutableState) this.inviteViewModelOrFirstState, (MutableState) this.snackbarHostOrSecondState, (MutableState) this.firstActionOrThirdState, (MutableState) this.secondActionOrFourthState, (MutableState) this.thirdActionOrFifthState, (androidx.paging.compose.LazyPagingItems) this.firstSlotOrFirstItems, (androidx.paging.compose.LazyPagingItems) this.secondSlotOrSecondItems, this.content, composer2, B0.b_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
