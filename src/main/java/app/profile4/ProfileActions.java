/*
 * Zero-argument callback that drives a ProfileViewModel, either through its onEvent handler or by
 * writing its state flow directly. The state write copies the view model's current state, replaces
 * only the step with CompleteProfileState, and passes every other field through unchanged.
 */
package app.profile4;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

/**
 * Variant 0 sends SaveProfile. Every other variant marks the profile step complete.
 */
public final class ProfileActions implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ProfileViewModel state;

    public ProfileActions(ProfileViewModel state, int variant) {
        super();
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    SaveProfile profileActionEvent = SaveProfile.INSTANCE;
                    this.state.onEvent(profileActionEvent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Retries until the new state is swapped in atomically.
                    MutableStateFlow stateFlow;
                    Object current;
                    ProfileState updated;
                    do {
                        ProfileViewModel viewModel = this.state;
                        stateFlow = viewModel.getState();
                        current = stateFlow.getValue();
                        // The copy is built from currentState(), but the compare checks the flow
                        // value read on the line above. If any other writer changes the flow
                        // between that read and compareAndSet, the swap fails and the whole copy
                        // is rebuilt from fresh values.
                        ProfileState base = viewModel.currentState();
                        CompleteProfileState completeProfileState = CompleteProfileState.INSTANCE;
                        updated = base.copy(completeProfileState, base.getValidation(), base.getProfile(), base.getNickname(), base.getGender(),
                                base.getGenderError(), base.getTargetGender(), base.getTargetGenderError(), base.getUpdateProfileResult(), base.getMessageError());
                    } while (!stateFlow.compareAndSet(current, updated));
                    return Unit.INSTANCE;
                }
        }
    }
}
