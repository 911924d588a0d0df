package app.chat.actions;

import app.profile3.ProfileModel;
import kotlin.jvm.functions.Function0;
import resource.Result;

/**
 * Deferred state step. When invoked, it copies the view model's current state and puts the result
 * into the slot chosen by caseIndex. The state is read at invoke time, not at construction.
 */
public final class FilterStateUpdate implements Function0 {
    public final int caseIndex;
    public final ProfileViewModel viewModel;
    public final Result filter;

    public FilterStateUpdate(ProfileViewModel profileViewModel, Result result, int i) {
        this.caseIndex = i;
        this.viewModel = profileViewModel;
        this.filter = result;
    }

    @Override
    public final Object invoke() {
        // Each case fills one argument and passes its own trailing pair of ints, so change a case
        // as a whole. Any index outside 0 to 6, negatives included, goes to default.
        switch (this.caseIndex) {
            case 0:
                return HomeState.copy(this.viewModel.getState(), null, null, null, null, null, null, null, 0, false, false, null, 0, 0, 0, 0, 0,
                        0, null, false, null, null, null, null, null, null, 0.0f, false, this.filter, null, false, false, false,
                        false, null, null, false, -1, 4093);
            case 1:
                return HomeState.copy(this.viewModel.getState(), null, null, null, this.filter, null, null, null, 0, false, false, null, 0, 0, 0, 0, 0, 0,
                        null, false, null, null, null, null, null, null, 0.0f, false, null, null, false, false, false,
                        false, null, null, false, -17, 4095);
            case 2:
                ProfileViewModel viewModel = this.viewModel;
                HomeState state = viewModel.getState();
                // Expects data to be a ProfileModel or null; any other type throws
                // ClassCastException. Null keeps the current profile, so a result without data
                // never clears it.
                ProfileModel profile = (ProfileModel) this.filter.data;
                return HomeState.copy(state, null, null, null, null, null, null, profile == null ? viewModel.getState().profile : profile,
                        0, false, false, null, 0, 0, 0, 0, 0, 0, null, false, null, null, null, null, null, null, 0.0f, false, null, null,
                        false, false, false, false, null, null, false, -129, 4095);
            case 3:
                return HomeState.copy(this.viewModel.getState(), null, filter, null, null, null, null, null, 0, false, false, null, 0, 0, 0, 0, 0, 0,
                        null, false, null, null, null, null, null, null, 0.0f, false, null, null, false, false, false,
                        false, null, null, false, -5, 4095);
            case 4:
                return HomeState.copy(this.viewModel.getState(), null, null, null, null, filter, null, null, 0, false, false, null, 0, 0, 0, 0, 0, 0,
                        null, false, null, null, null, null, null, null, 0.0f, false, null, null, false, false, false,
                        false, null, null, false, -33, 4095);
            case 5:
                return HomeState.copy(this.viewModel.getState(), null, null, filter, null, null, null, null, 0, false, false, null, 0, 0, 0, 0, 0, 0,
                        null, false, null, null, null, null, null, null, 0.0f, false, null, null, false, false, false,
                        false, null, null, false, -9, 4095);
            case 6:
                // Besides storing the result, this case also sets the preceding flag to true.
                return HomeState.copy(this.viewModel.getState(), null, null, null, null, null, null, null, 0, false, false, null, 0, 0, 0, 0, 0,
                        0, null, true, this.filter, null, null, null, null, null, 0.0f, false, null, null, false, false, false,
                        false, null, null, false, -6291457, 4095);
            default:
                return HomeState.copy(this.viewModel.getState(), null, null, null, null, null, null, null, 0, false, false, null, 0, 0, 0, 0, 0,
                        0, null, false, null, null, null, null, null, null, 0.0f, false, null, this.filter, false, false, false,
                        false, null, null, false, -1, 4087);
        }
    }
}
