package app.location2;

import Kb.y0_2;
import Nb.b0_2;
import Nb.o0_2;
import androidx.lifecycle.a0_2;
import app.device.ProductRepository;

public final class ViewModelActions implements yb.a_2 {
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
                this.viewModel.onEvent(ActionEvent.INSTANCE);
                return app.lazy.A_2.a;
            case 1: {
                o0_2 mutableStateFlow = this.viewModel.pageState;
                OverviewTab overviewTab = OverviewTab.INSTANCE;
                mutableStateFlow.n(null, overviewTab);
                return app.lazy.A_2.a;
            }
            case 2: {
                LocationSearchViewModel locationSearchViewModel = this.viewModel;
                y0_2 sessionJob = locationSearchViewModel.sessionJob;
                // The earlier job is cancelled before a new one is stored, so one collector feeds
                // primaryItems. sessionJob is null on the first run.
                if (sessionJob != null) {
                    sessionJob.cancel(null);
                }
                ProductRepository productDataList = locationSearchViewModel.repositories.productDataList;
                String str = ((androidx.compose.ui.text.input.TextFieldValue) locationSearchViewModel.searchText.getValue()).a.b;
                // Empty search text is passed as null. Any non-empty text, even spaces, is passed
                // unchanged.
                o0_2 itemsFlow = productDataList.loadItems(str.length() > 0 ? str : null, a0_2.i(locationSearchViewModel));
                CollectDataEffect collectDataEffect = new CollectDataEffect(locationSearchViewModel, null);
                // The new job replaces sessionJob so the next call can cancel it. It runs in the
                // view model's scope.
                locationSearchViewModel.sessionJob = b0_2.s(new Nb.r_2(itemsFlow, collectDataEffect, 3), a0_2.i(locationSearchViewModel));
                return app.lazy.A_2.a;
            }
            case 3:
                this.viewModel.loadCities();
                return app.lazy.A_2.a;
            // Any variant above 3, or a negative one, runs searchCities.
            default:
                this.viewModel.searchCities();
                return app.lazy.A_2.a;
        }
    }
}
