/*
 * Runs one of four actions on a LocationViewModel, picked by the id given at construction. Id 0
 * starts two collectors in the view model's scope. The first is an AccessFlow over
 * locationPermission and gpsAccess that feeds PermissionResultHandler; the second feeds activePage
 * into ActivePageHandler. Ids 1 and 2, and any other id, set activePage to PermissionPage,
 * SettingsPage and NearbyObject respectively. PermissionResultHandler schedules ids 1 to 3 through
 * the debouncer.
 */
package app.gps.state;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowCollectors;
import kotlinx.coroutines.flow.StateFlow;
import app.lazy.Unit;
import app.sync2.AccessFlow;

public final class RequestAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final LocationViewModel this$0;

    public RequestAction(LocationViewModel locationViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = locationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                LocationViewModel locationViewModel = this.this$0;
                NearbyState nearbyState = locationViewModel.flows;
                // Each run of id 0 launches a new pair of collectors, so running it twice leaves
                // two of each active in the same scope.
                FlowCollectors.launchIn(new AccessFlow(nearbyState.locationPermission, nearbyState.gpsAccess, new PermissionResultHandler(locationViewModel, null)), ViewModelKt.getViewModelScope(locationViewModel));
                FlowCollectors.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(locationViewModel.flows.activePage, new ActivePageHandler(locationViewModel, null)), ViewModelKt.getViewModelScope(locationViewModel));
                return Unit.INSTANCE;
            case 1:
                StateFlow store = this.this$0.flows.activePage;
                PermissionPage permissionPage = PermissionPage.INSTANCE;
                // Assumes activePage is a kotlinx.coroutines.flow.MutableStateFlow. Any other Store type throws
                // ClassCastException here.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = (kotlinx.coroutines.flow.MutableStateFlow) store;
                mutableStateFlow.setValue(permissionPage);
                return Unit.INSTANCE;
            // Chosen by PermissionResultHandler when the status is resolved but its flag is false.
            case 2:
                StateFlow store2 = this.this$0.flows.activePage;
                SettingsPage settingsPage = SettingsPage.INSTANCE;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = (kotlinx.coroutines.flow.MutableStateFlow) store2;
                mutableStateFlow2.setValue(settingsPage);
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2, such as the 3 that PermissionResultHandler schedules,
            // shows the nearby page.
            default:
                StateFlow store3 = this.this$0.flows.activePage;
                NearbyObject nearbyObject = NearbyObject.INSTANCE;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = (kotlinx.coroutines.flow.MutableStateFlow) store3;
                mutableStateFlow3.setValue(nearbyObject);
                return Unit.INSTANCE;
        }
    }
}
