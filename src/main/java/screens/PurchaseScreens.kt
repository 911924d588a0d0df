package screens

import B0.composeWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.WalletLambda
import app.purchase.PurchaseViewModel
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.purchase.RewardPageJobs
import app.ui.components.TopBar

object PurchaseScreens {
    /**
     * The reward page of [viewModel]: the balance, then the wallet, settings, contact support and
     * language entries, each opening its screen; [onBack] leaves. Messages show in
     * [snackbarHostState]'s host.
     */
    @JvmStatic
    fun ScreenContent(
        viewModel: PurchaseViewModel,
        snackbarHostState: SnackbarHostState,
        onWallet: () -> Any?,
        onSettings: () -> Any?,
        onContactSupport: () -> Any?,
        onLanguage: () -> Any?,
        onBack: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        RewardPage(viewModel, snackbarHostState, onWallet, onSettings, onContactSupport, onLanguage, onBack)
    }

    @Composable
    private fun RewardPage(
        viewModel: PurchaseViewModel,
        snackbarHostState: SnackbarHostState,
        onWallet: () -> Any?,
        onSettings: () -> Any?,
        onContactSupport: () -> Any?,
        onLanguage: () -> Any?,
        onBack: () -> Any?,
    ) {
        val state by viewModel.uiState.collectAsState()
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                TopBar(Modifier, "") { onBack() }
                // The balance on the first commit's coins card (WalletLambda 26): the avatar, "prefix, coins, suffix", the coins icon.
                WalletLambda(remember { mutableStateOf<Any?>(state) }.apply { value = state }, 26)(currentComposer, 0)
                Row(Modifier.padding(horizontal = 8.dp)) {
                    IconButton(onClick = { onWallet() }) { Icon(Icons.Filled.ShoppingCart, contentDescription = "Wallet") }
                    IconButton(onClick = { onSettings() }) { Icon(Icons.Filled.Settings, contentDescription = "Settings") }
                    IconButton(onClick = { onContactSupport() }) { Icon(Icons.Filled.Email, contentDescription = "Contact support") }
                    IconButton(onClick = { onLanguage() }) { Icon(Icons.Filled.Info, contentDescription = "Language") }
                }
                if (state.showLoading) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                }
                RewardPageJobs(viewModel, state)
            }
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}
