/*
 * Deferred state builder: invoke returns a new HomeState from the view model's current state with
 * one result field replaced, the field picked by caseIndex. The handlers in this package pass it
 * to updateState with 0 for block user, 1 for dislike, 2 for profile, 3 for the home users list, 4
 * for notification count and 6 for instant message.
 */
package app.chat.actions;

import app.profile3.ProfileModel;
import kotlin.jvm.functions.Function0;
import app.result.Result;

public final class FilterStateUpdate implements Function0 {
    /**
     * Fixed at construction; the switch below maps each value to the field it selects.
     */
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
        // Each case fills one field of the copied state. Any index outside 0 to 6, negatives
        // included, goes to default.
        switch (this.caseIndex) {
            case 0:
                return this.viewModel.getState().withBlockUserResult(this.filter);
            case 1:
                return this.viewModel.getState().withDisLikeUserResult(this.filter);
            case 2:
                ProfileViewModel viewModel = this.viewModel;
                HomeState state = viewModel.getState();
                ProfileModel profile = (ProfileModel) this.filter.value;
                // A null payload keeps the current profile, so a RequestHolder with no value
                // leaves the profile unchanged.
                return state.withProfile(profile == null ? viewModel.getState().profile : profile);
            case 3:
                return this.viewModel.getState().withHomeUsersListResult(filter);
            case 4:
                return this.viewModel.getState().withNotificationCountResult(filter);
            case 5:
                return this.viewModel.getState().withLikeUserResult(filter);
            case 6:
                return this.viewModel.getState().withInstantMessageResult(this.filter);
            default:
                return this.viewModel.getState().withUserReportResult(this.filter);
        }
    }
}
