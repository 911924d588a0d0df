/*
 * No-argument action bound to a LocationSearchViewModel whose variant number picks the operation:
 * submit the search, switch to the overview tab, restart the country search, load cities, or
 * search cities.
 */
package app.location2;

import kotlinx.coroutines.Job;
import Nb.b0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.a0_2;
import app.settings.CountrySearch;

public final class ViewModelActions implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final LocationSearchViewModel viewModel;

    public ViewModelActions(LocationSearchViewModel locationSearchViewModel, int i) {
        this.variant = i;
        this.viewModel = locationSearchViewModel;
    }

    // Each variant runs one action of the view model.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.onEvent(SubmitSearch.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1: {
                MutableStateFlow mutableStateFlow = this.viewModel.pageState;
                OverviewTab overviewTab = OverviewTab.INSTANCE;
                mutableStateFlow.setValue(overviewTab);
                return kotlin.Unit.INSTANCE;
            }
            // Restarting the search first cancels any earlier collection job, so only one search
            // feeds primaryItems at a time.
            case 2: {
                LocationSearchViewModel locationSearchViewModel = this.viewModel;
                Job sessionJob = locationSearchViewModel.sessionJob;
                if (sessionJob != null) {
                    sessionJob.cancel(null);
                }
                CountrySearch productDataList = app.ui.lists.VmrestNamesKt.getRepositoryResult(locationSearchViewModel.repositories);
                String str = ((androidx.compose.ui.text.input.TextFieldValue) locationSearchViewModel.countryQuery.getValue()).getText();
                // An empty query is sent as null, so empty text means no filter, while a query
                // such as Ber is passed as is; any non-empty text, even spaces, counts as a query.
                kotlinx.coroutines.flow.Flow itemsFlow = productDataList.search(str.length() > 0 ? str : null, a0_2.i(locationSearchViewModel));
                CollectDataEffect collectDataEffect = new CollectDataEffect(locationSearchViewModel, null);
                // Each emitted LazyPagingItems is written to primaryItems by CollectDataEffect;
                // the job returned by b0_2.s is stored so the next restart can cancel it.
                locationSearchViewModel.sessionJob = b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(itemsFlow, collectDataEffect), a0_2.i(locationSearchViewModel));
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                this.viewModel.loadCities();
                return kotlin.Unit.INSTANCE;
            // Any variant other than 0 to 3 lands here.
            default:
                this.viewModel.searchCities();
                return kotlin.Unit.INSTANCE;
        }
    }
}
