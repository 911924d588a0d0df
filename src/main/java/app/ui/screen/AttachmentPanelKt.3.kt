package app.ui.screen

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.settings.AdSettingsLoader
import app.balance.ChatFeatureState
import app.chat3.PreviewChatState
import app.chat5.EditorFactory
import app.ui.common.AppUiHelpers
import app.ui.compose.AppUtils
import app.util.StateHelper
import date.FetchAllContinuation
import activity.state.ActivityState
import dateprofile.DateProfileEvent
import kotlinx.coroutines.runBlocking
import listing.ProfileList
import app.serialization.MessageModel
import org.koin.compose.koinInject
import app.download.SessionDataSource
import reaction.ReactionHandler
import reply.ReplyPage
import resources.AppStrings
import theme.AppShapes
import app.ui.lambda.K_2

/**
 * roundedCorners sets reverseLayout and also flips the default arrangement to Bottom, so short
 * content sits at the edge where the first item starts.
 */
@Composable
fun BorderedSurface(
    expandableModifier: Modifier = Modifier,
    scrollState: LazyListState = rememberLazyListState(),
    containerModifier: PaddingValues = PaddingValues(0.dp),
    roundedCorners: Boolean = false,
    borderNotify: Arrangement.Vertical = if (!roundedCorners) Arrangement.Top else Arrangement.Bottom,
    optionModifier: Alignment.Horizontal = Alignment.Start,
    clipShape: FlingBehavior = ScrollableDefaults.flingBehavior(),
    shouldClip: Boolean = true,
    showGradient: OverscrollEffect? = rememberOverscrollEffect(),
    dropdownContent: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = expandableModifier,
        state = scrollState,
        contentPadding = containerModifier,
        reverseLayout = roundedCorners,
        verticalArrangement = borderNotify,
        horizontalAlignment = optionModifier,
        flingBehavior = clipShape,
        userScrollEnabled = shouldClip,
        overscrollEffect = showGradient,
        content = dropdownContent,
    )


}

/**
 * This is the row counterpart of BorderedSurface, but here the modifier has no default and the
 * arrangement default does not follow requestFocus.
 */
@Composable
fun ClickableSurface(
    expandableModifier: Modifier,
    expandableItemsInfo: LazyListState = rememberLazyListState(),
    photoUrl: PaddingValues = PaddingValues(0.dp),
    requestFocus: Boolean = false,
    onPhotoState: Arrangement.Horizontal = Arrangement.Start,
    optionModifier: Alignment.Vertical = Alignment.Top,
    clipShape: FlingBehavior = ScrollableDefaults.flingBehavior(),
    shouldClip: Boolean = true,
    showGradient: OverscrollEffect? = rememberOverscrollEffect(),
    dropdownContent: LazyListScope.() -> Unit,
) {
    LazyRow(
        modifier = expandableModifier,
        state = expandableItemsInfo,
        contentPadding = photoUrl,
        reverseLayout = requestFocus,
        horizontalArrangement = onPhotoState,
        verticalAlignment = optionModifier,
        flingBehavior = clipShape,
        userScrollEnabled = shouldClip,
        overscrollEffect = showGradient,
        content = dropdownContent,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateProfileList(
    dateUseCase: FetchAllContinuation,
    profileUseCase: SessionDataSource,
    list: ProfileList,
    state: State<ActivityState>,
    itemSpacing: Float,
    coinCostPopUp: ChatFeatureState,
    appSettings: AdSettingsLoader,
    gotoProfileDisplay: (String) -> Unit,
    event: (DateProfileEvent) -> Unit,
) {
    val swipeRefreshState = rememberPullToRefreshState()
    // The indicator follows isLikeRefreshing, so it stays visible until that flag is cleared after
    // Refresh.
    PullToRefreshBox(
        isRefreshing = state.value.isLikeRefreshing,
        onRefresh = { event(DateProfileEvent.Refresh) },
        modifier = Modifier.fillMaxSize(),
        state = swipeRefreshState,
    ) {
        DateProfileListContent(
            list,
            gotoProfileDisplay,
            profileUseCase,
            dateUseCase,
            state,
            coinCostPopUp,
            appSettings,
            event,
        )
    }
    // The coin dialog shows only while showLoading is true, and that same state object is handed
    // to the dialog.
    if (state.value.showLoading.value) {
        AppUiHelpers.emptySpacer()
        // The title is the localized coin title, a space, then the profile, and the coin count is
        // read from settings on every recomposition.
        AppUtils.showCoinDialog(
            state.value.showLoading,
            itemSpacing,
            AppStrings.coinTitle.localized() + " " + state.value.profile,
            appSettings.getSettings().coin.count.toString(),
            state.value.pinCurrentResult,
            state.value.errorMessage,
        ) {
            // state.value is read when the user confirms, so the event carries the state at click
            // time.
            event(DateProfileEvent.ConfirmCoinCost(state.value))
        }
    }
}


@Composable
fun LazyItemScope.ItemList(
    pageReplyList: ReplyPage,
    showFileDialog: State<Boolean>,
    scope: FetchAllContinuation,
    onItemClick: (String) -> Unit,
) {
    // Computed once and shared by every entry.
    val tap = AppUiHelpers.selectRtlOrLtr(false, true)
    pageReplyList.items.forEach { item ->
        val text = withShape(
            Modifier.padding(start = 16.dp, top = 4.dp, end = 64.dp),
            AppShapes.itemShape,
        ).background(K_2.a.current.surfaceVariant)
        // Each reply gets its own padded, shaped Column, with a wider end inset.
        Column(modifier = text) {
            AppUiHelpers.LayoutDirectionContent {
                ItemListEntry(showFileDialog, item, pageReplyList, scope, onItemClick, tap)
            }
        }
    }
}


@Composable
fun MessageDialog(
    onSendReaction: ReactionHandler,
    isSelf: Boolean,
    state: MutableState<PreviewChatState>,
    message: MessageModel,
) {
    // A message without text renders nothing, because its text is also the key for loadChat and
    // fetchMessage.
    val reaction = message.text ?: return
    val items = koinInject<EditorFactory>()
    val viewModelScope = items.client.repository
    val activity = viewModelScope.dao.loadChat(reaction)
    // runBlocking holds this composition until fetchMessage returns, so the fetch has finished
    // before the chat is observed below.
    runBlocking { viewModelScope.fetchMessage(activity, reaction) }
    val messageState = StateHelper.observe(activity, null)
    // Nothing is drawn while the observed value is null.
    val owner = messageState.value ?: return
    // If there is no profile, both checks compare against null: isCurrentInstaller is then true
    // only when owner.sender is null.
    val isCurrentInstaller = owner.sender == state.value.profile?.profileId
    val isFromOther = message.sender != state.value.profile?.profileId

    // The title is the feed's current page name when someone else owns the chat, and the profile's
    // viewName (possibly null) when the current profile owns it.
    val pagerState =
        if (!isCurrentInstaller)
            state.value.feed.current.pageName
        else state.value.profile?.viewName

    AppUiHelpers.LayoutDirectionContent {
        MessageDialogContent(
            isFromOther,
            isSelf,
            onSendReaction,
            pagerState,
            messageState,
        )
    }

}
