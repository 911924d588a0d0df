/*
 * Builds a PageLoader over the repository's activities API and DAO, tied to the view model's
 * scope. It then collects the load flow into a SettingsSyncer, which gets the view model and the
 * caller's scope; collecting suspends until the flow ends.
 */
package app.calendar.ui

import androidx.lifecycle.viewModelScope
import androidx.work.n_2
import app.pagination.PageLoader
import kotlinx.coroutines.CoroutineScope

internal class LoadCoinsCoroutine(
    private val viewModel: CoinsViewModel
) {

    suspend operator fun invoke(parentScope: CoroutineScope) {
        val activities = viewModel.repository.activities
        PageLoader(
            viewModel.viewModelScope,
            n_2(20, 2),
            activities.api,
            activities.dao
        ).load().collect(
            SettingsSyncer(
                deviceStatusId = 14,
                viewModel = viewModel,
                parentScope = parentScope
            )
        )
    }
}
