package wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.calendar.ui.CalendarCard
import app.calendar.ui.CoinsViewModel
import app.calendar.ui.RewardItemLambda
import app.calendar.ui.RewardsContentLambda
import app.ui.components.BackTopBar
import app.util.Errors
import org.jetbrains.compose.resources.stringResource
import reward.TransactionModel

/** R8's holder of the coin history's screen. */
object CoinsScreens {
    /** The coin history (SceneContent 3) in the compiled form the scene calls it by; back goes back (NavigationAction 26). */
    @JvmStatic
    fun CoinsScreen(viewModel: CoinsViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { CoinHistory(viewModel) { goBack() } }

    /** My coin transactions as the view model pages them, each dated in the calendar isHejri picks. */
    @Composable
    fun CoinHistory(viewModel: CoinsViewModel, goBack: () -> Unit) {
        val pages by viewModel.pages.collectAsState()
        val state by viewModel.state.collectAsState()
        val isPersian = state.isHejri.value
        Column(Modifier.fillMaxSize()) {
            BackTopBar(Modifier, stringResource(Errors.coinsLabel), goBack)
            if (state.isRefreshing) CircularProgressIndicator()
            LazyColumn(Modifier.fillMaxSize()) {
                item(content = RewardItemLambda.content)
                items(pages.items.filterIsInstance<TransactionModel>()) { transaction ->
                    Column {
                        CalendarCard(transaction, viewModel, isPersian)
                        RewardsContentLambda.listContent()
                    }
                }
            }
        }
    }
}
