package wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions3.NavigationAction
import app.calendar.ui.CoinsViewModel
import app.ui.components.TopBar

/** R8's holder of the coin history's screen. */
object CoinsScreens {
    /** The coin history (SceneContent 3): its refresh state; back goes back (NavigationAction 26). */
    @JvmStatic
    fun CoinsScreen(viewModel: CoinsViewModel, goBack: NavigationAction, composer: Composer, changed: Int) =
        B0.composeWith(composer) {
            val state by viewModel.state.collectAsState()
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                TopBar(Modifier.fillMaxWidth(), "") { goBack() }
                if (state.isRefreshing) CircularProgressIndicator()
            }
        }
}
