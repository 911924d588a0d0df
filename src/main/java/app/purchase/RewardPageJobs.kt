package app.purchase

import ads.AdBannerView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.accounts.ui.EffectDispatcher
import app.actions.LogLevel
import app.actions2.ActionHandler
import app.balance.Content
import app.balance.ContentState
import app.chat.dto.Errors
import app.result.RequestHolder
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import reward2.RewardListModel

/**
 * The reward page's jobs on [viewModel]'s [state]: the daily reward (asked for once the profile has
 * loaded, EffectDispatcher 11, then claimed on its page, the amount shown), the one-time tasks'
 * rewards received, the rewarded ad (the view model asks for it with RequestAdEvent; shown or not,
 * it looks at the coins again, and none offered ends in the failure toast) and the chat add-on store sheet it opens.
 */
@Composable
fun RewardPageJobs(viewModel: PurchaseViewModel, state: RewardState) {
    // EffectDispatcher reads the state when clicked: the latest composed one.
    val current = remember(viewModel) { mutableStateOf<Any?>(state) }
    SideEffect { current.value = state }
    val ads = koinInject<AdBannerView>()
    val admob = koinInject<ads.AdHelper>()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            if (event == RequestAdEvent) {
                val after = { viewModel.onEvent(RefreshRequested) }
                // showRewardAd calls back only for an ad it shows (rewarded ads on, the ad SDK ready);
                // else nothing is to be waited on, and the loading ends at once in the failure toast.
                if (ads.adConfig().rewardAdEnabled && admob.isRewardedAdReady()) ads.showRewardAd({ after() }, {}, { after() }) else after()
            }
            // The ad's failure toast, as the first commit's collector (DispatchLambda 3, out) shows it.
            if (event is ShowErrorToast) viewModel.stateHolder.showMessage(LogLevel.Error, event.message, 5000L)
        }
    }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Button(onClick = EffectDispatcher(ActionHandler(viewModel, 11)::invoke, current, 11)) { Text(stringResource(Errors.rewardButtonLabel)) }
        if (state.activePage == DailyRewardsPage && state.getAvailableReward?.available == true) {
            Button(onClick = { viewModel.onEvent(ClaimAvailableRequested) }) { Text(stringResource(Errors.claimRewardMessage)) }
        }
        if (state.showClaimReward) {
            Text("+${state.receivedReward}")
        }
        ((state.rewardListResult as? RequestHolder)?.data as? RewardListModel)?.let { rewards ->
            TaskRow(rewards.receivedAccountActivationReward)
            TaskRow(rewards.receivedCompleteProfileReward)
            TaskRow(rewards.receivedVerifyReward)
            TaskRow(rewards.receivedTelegramReward)
            TaskRow(rewards.receivedInstagramReward)
        }
        Button(onClick = { viewModel.onEvent(ShowAdLoading) }, enabled = !state.adRewardLoading) { Text("Watch ad") }
        Button(onClick = { viewModel.onEvent(ResetRequested) }) { Text("Store") }
    }
    koinInject<ContentState>().Content()
}

/** A task's reward, ticked once received (the code holds no words for the tasks). */
@Composable
private fun TaskRow(received: Boolean) {
    Checkbox(checked = received, onCheckedChange = {}, enabled = false)
}
