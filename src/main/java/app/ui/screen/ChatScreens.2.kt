package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import app.ads.settings.AdSettingsLoader
import app.balance.ChatFeatureState
import app.chat2.Chat
import app.chat2.ChatListTabsContent
import app.chat2.ChatNavigation
import app.chat2.ChatScreenEvent
import app.chat2.ChatState
import app.chat2.ChatViewModel
import app.chat2.LoadingStatus
import app.chatitems.ChatItemList
import app.chatlist.ChatItemsState
import app.chatlist.ChatListContent
import app.date.DateUseCase
import app.expression.ParsedExpression
import app.profile.ProfileUseCase
import app.resources.Strings
import app.ui.components.CoinCostDialog
import app.ui.components.LoadingContent
import app.ui.compose.CollectEvents
import app.ui.compose.observeAppLanguage
import app.ui.compose.pxToDp
import app.ui.dialog.ConfirmationSheet
import app.ui.indicator.DotStyle
import app.ui.indicator.DotStyles
import app.ui.indicator.type.HighlightedDots
import app.ui.indicator.type.UniformDots
import app.ui.pager.DotsPageIndicator
import app.ui.util.ComposeUtils
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.compose.koinInject


/**
 * Chat list screen: routes view-model navigation events to the preview callbacks, shows the tabs,
 * and hosts the confirmation sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatListScreen(
    viewModel: ChatViewModel,
    goToArchivedChats: () -> Unit,
    goToPreviewChat: (String) -> Unit,
    goToPreviewChatAdmin: () -> Unit,
    goToPreviewChatByUserId: (Long) -> Unit,
    gotoProfileDisplay: (String) -> Unit,
) {
    // Rebuilt only when one of the three preview callbacks changes, so CollectEvents keeps the
    // same handler across recompositions.
    val onNavigation = remember(goToPreviewChatAdmin, goToPreviewChat, goToPreviewChatByUserId) {
        { navigation: ChatNavigation ->
            when (navigation) {
                is ChatNavigation.PreviewChatAdmin -> goToPreviewChatAdmin()
                is ChatNavigation.PreviewChat -> goToPreviewChat(navigation.chatId)
                is ChatNavigation.PreviewChatByUserId -> goToPreviewChatByUserId(navigation.userId)
            }
        }
    }
    CollectEvents(viewModel.navigationEvents, onNavigation)

    val dateUseCase: DateUseCase = koinInject()
    val pagedUserList = viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    var width = ComposeUtils.getScreenWidthDp()
    // Breakpoints are below 250dp compact, below 400dp medium, below 600dp expanded, otherwise
    // large. For example, 360dp is medium and gets a 280dp sheet offset, while 600dp is large and
    // gets 380dp.
    val widthType = if (width < 250.dp) CompactWindowSize() else if (width < 400.dp) MediumWindowSize() else if (width < 600.dp) ExpandedWindowSize() else LargeWindowSize()

    // Narrow screens get a lower confirmation sheet
    val offsetheight = (if (widthType is MediumWindowSize || widthType is CompactWindowSize) 280  else 380).dp

    // The safe-drawing top inset is converted from px to dp and applied as top padding, so the
    // list starts below the status bar or cutout.
    val topInset = pxToDp(WindowInsets.safeDrawing.getTop(LocalDensity.current))

    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(top = topInset)
            .fillMaxSize()
    ) {
        ChatListBackground()

        // Remembered per view model so child composables receive the same function reference on
        // every recomposition.
        val ChatScreenEvent : (ChatScreenEvent?) -> Unit = remember(viewModel) { viewModel::onEvent }

        ChatListTabs(
            uiState = pagedUserList,
            primaryChats = viewModel.primaryChats,
            secondaryChats = viewModel.secondaryChats,
            coroutineScope = coroutineScope,
            dateUseCase = dateUseCase,
            onEvent = ChatScreenEvent,
            goToArchivedChats = goToArchivedChats,
            gotoProfileDisplay = gotoProfileDisplay,
        )

        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val showDialog = pagedUserList.value.showDialog
        observeAppLanguage()
        val dialogTitle = Strings.dialogTitle.localized()
        observeAppLanguage()
        val messageStart = Strings.dialogMessageStart.localized()
        val dialogSubject = pagedUserList.value.dialogSubject
        observeAppLanguage()
        // The parts are joined with no separator, so any spacing around the subject has to come
        // from the start and end strings.
        val dialogMessage = messageStart + dialogSubject + Strings.dialogMessageEnd.localized()
        observeAppLanguage()
        val confirmText = Strings.dialogTitle.localized()

        // Remembered per view model so the sheet does not see new callbacks on each recomposition.
        val onConfirmDialog = remember(viewModel) { { viewModel.confirmDialog() } }
        val onDismissDialog = remember(viewModel) { { viewModel.dismissDialog() } }

        ConfirmationSheet(
            showDialog,
            sheetState,
            true,
            offsetheight,
            dialogTitle,
            dialogMessage,
            confirmText,
            onConfirmDialog,
            onDismissDialog,
        )
    }

}

/**
 * Two-tab chat list wrapped in a loading placeholder while the status is a LoadingStatus.
 */
@Composable
fun ChatListTabs(
    uiState: State<ChatState>,
    primaryChats: Flow<PagingData<Chat>>,
    secondaryChats: Flow<PagingData<Chat>>,
    coroutineScope: CoroutineScope,
    dateUseCase: DateUseCase,
    onEvent: (ChatScreenEvent?) -> Unit,
    goToArchivedChats: () -> Unit,
    gotoProfileDisplay: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Starts on the first tab. Plain remember keeps it across recompositions but not across a
        // configuration change.
        val selectedTabIndex = remember { mutableIntStateOf(0) }

        observeAppLanguage()
        val firstTabTitle = Strings.firstTab.localized()
        observeAppLanguage()
        val secondTabTitle = Strings.secondTab.localized()
        // List order sets the tab index: 0 is the first tab and 1 is the second, matching
        // selectedTabIndex.
        val tabItems = listOf (
            firstTabTitle,
            secondTabTitle,
        )

        LoadingContent(
            isLoading = uiState.value.status is LoadingStatus,
            height = 500,
            widthMultiplier = 0.9f,
            heightMultiplier = 0.9f,
        ) {
            ChatListTabsContent(
                uiState,
                selectedTabIndex,
                secondaryChats,
                dateUseCase,
                onEvent,
                primaryChats,
                gotoProfileDisplay,
                tabItems,
                coroutineScope,
            )
        }
    }
}

/**
 * Throws IllegalArgumentException for zero or negative values.
 */
fun requirePositivePx(px: Int) {
    require(px > 0) { "px must be > 0." }
}

/**
 * Pull-to-refresh chat item list, plus the coin cost dialog when the state asks for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListItemsContent(
    dateUseCase: DateUseCase,
    profileUseCase: ProfileUseCase,
    list: ChatItemList,
    uiState: State<ChatItemsState>,
    dialogHeight: Dp,
    coinCostPopUp: ChatFeatureState,
    appSettings: AdSettingsLoader,
    gotoProfileDisplay: (String) -> Unit,
    event: (ChatScreenEvent?) -> Unit,
) {
    val pullToRefreshState = rememberPullToRefreshState()
    val isRefreshing = uiState.value.isRefreshing
    // Recreated only when event changes. A pull always sends ChatScreenEvent.Refresh.
    val onRefresh = remember(event) { { event(ChatScreenEvent.Refresh) } }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState,
    ) {
        ChatListContent(
            list,
            gotoProfileDisplay,
            profileUseCase,
            dateUseCase,
            uiState,
            coinCostPopUp,
            appSettings,
            event,
        )
    }

    // The coin dialog is composed only while the flag is true. The State object itself is passed
    // on, not just its value.
    if (uiState.value.showCoinDialog.value) {
        val showCoinDialog = uiState.value.showCoinDialog
        observeAppLanguage()
        // The localized title and the chat name are joined by a single space.
        val coinDialogTitle = "${Strings.coinCostTitle.localized()} ${uiState.value.coinDialogName}"
        // The configured chat cost is shown as text, so 5 becomes "5".
        val coinCost = appSettings.load().coins.chatCost.toString()
        val coinDialogIcon = uiState.value.coinDialogIcon
        val coinDialogMessage = uiState.value.coinDialogMessage
        // Keyed on the State holder rather than its value, so the lambda reads uiState.value when
        // tapped and sends the state current at that moment, not the state from when it was
        // remembered.
        val onConfirmCoinCost = remember(event, uiState) {
            { event(ChatScreenEvent.ConfirmCoinCost(uiState.value)) }
        }

        CoinCostDialog(
            showCoinDialog,
            dialogHeight,
            coinDialogTitle,
            coinCost,
            coinDialogIcon,
            coinDialogMessage,
            onConfirm = onConfirmCoinCost,
        )
    }
}

fun Expression(expression: String): ParsedExpression {
    return ParsedExpression(expression)
}

/**
 * Indicator in which every dot uses the base style in the given color.
 */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
    dotColor: Color = MaterialTheme.colorScheme.primary,
) {
    DotsPageIndicator(
        pageCount,
        modifier,
        8,
        UniformDots(DotStyles.base.copy(color = dotColor)),
        pagerState,
    )
}

/**
 * Rejects zero and negative spans, then widens to Long. For example, 3 becomes 3L.
 */
fun requirePositiveSpan(span: Int): Long {
    require(span > 0) { "The span value should be higher than 0" }
    return span.toLong()
}

@Composable
fun PagerDots(
    modifier: Modifier,
    pageCount: Int,
    pagerState: PagerState,
) {
    val baseDot = DotStyles.base
    // Inactive dots use the outline color for both fill and a 1dp border.
    val inactiveDot = baseDot.copy(
        color = MaterialTheme.colorScheme.outline,
        borderWidth = 1.dp,
        borderColor = MaterialTheme.colorScheme.outline,
    )
    // The selected dot is one dp larger than the others
    val activeDot = DotStyle(
        size = baseDot.size + 1.dp,
        color = MaterialTheme.colorScheme.primary,
        borderWidth = 1.dp,
        borderColor = MaterialTheme.colorScheme.primary,
    )

    DotsPageIndicator(
        pageCount,
        modifier,
        8,
        HighlightedDots(inactiveDot, activeDot),
        pagerState,
    )
}
