package app.actions3

import B0.composeWith
import activity.state.UndoViewModel
import activity.state.TabRowContent
import activity.state.ValueProvider
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import content.ButtonContent
import activity.state.ActivityState
import activity.state.FetchList
import activity.state.UndoBlock
import activity.state.UndoDisLike
import activity.state.UndoLike
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.setValue
import androidx.paging.compose.collectAsLazyPagingItems
import app.activity.PinCurrentDto
import app.activity.PinListDto
import app.model.ActivityListDataModel
import app.model.BlockListDataModel
import app.result.RequestHolder
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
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
import app.profile.photo.PhotoUploadViewModel
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.accounts.ui.EffectDispatcher
import app.camera.DispatchingLambda
import app.chat.CallbackDispatcher2
import app.crop2.ImageUploader
import app.generated.resources.Res
import app.generated.resources.continueLabel
import org.jetbrains.compose.resources.stringResource
import org.koin.mp.KoinPlatform.getKoin
import photoupload.PhotoUploadEvent
import app.profile.ui.ProfileScreens
import app.ui.components.TopBar
import app.ui.screen.ActivePage
import activity.state.UndoAction
import ads.AdBannerView
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.accounts.ui.InboxItemContent
import app.accounts.ui.ListItemContent
import app.accounts.ui.ScreenSlotContent
import app.format.Formatters
import app.ads.settings.AdSettingsLoader
import app.balance.ChatFeatureState
import org.koin.compose.koinInject

/**
 * ViewModelScene 0's screen, the base photo step of [viewModel]: its back bar while the step lets
 * the user go back, the upload's progress and message, the gallery's pick and continue; messages show
 * in [snackbarHostState]'s host.
 */
fun ProfileScreens.GoBackTopBarHolder(
    viewModel: PhotoUploadViewModel,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int,
) = composeWith(composer) { BasePhotoStep(viewModel, snackbarHostState, onBack) }

@Composable
private fun BasePhotoStep(viewModel: PhotoUploadViewModel, snackbarHostState: SnackbarHostState, onBack: () -> Any?) {
    val stateFlow = viewModel.uiState.collectAsState()
    val state by stateFlow
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            if (state.enableBack) {
                TopBar(Modifier, "") { onBack() }
            }
            if (state.message.isNotEmpty()) {
                Text(state.message, Modifier.padding(16.dp))
            }
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
            // The gallery's picture (as bytes) goes to the crop and upload (CallbackDispatcher2 20); continue is EffectDispatcher 23.
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            val onPicked = remember(viewModel) { CallbackDispatcher2(scope, getKoin().get<ImageUploader>(), viewModel, 20) }
            val gallery = rememberLauncherForActivityResult(PickVisualMedia()) { uri -> uri?.let { onPicked(listOf(context.contentResolver.openInputStream(it)!!.use { s -> s.readBytes() })) } }
            Button({ DispatchingLambda(gallery, 1)() }, Modifier.padding(16.dp)) { Text(Q8.l_2.A4.d(currentComposer)) }
            Button(remember(viewModel) { EffectDispatcher({ viewModel.onEvent(it as PhotoUploadEvent) }, stateFlow, 23) }, Modifier.padding(16.dp)) { Text(stringResource(Res.string.continueLabel)) }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * ViewModelScene 1's screen, the activity screen of [viewModel]: its back bar, the tabs (who liked
 * me, whom I liked, my dislikes, my matches, my blocked users, the pins), the list of the tab shown
 * with its reload, each row's undo asked first in a dialog, the current pin and the pinned users,
 * the loading state and error message; [onOpenProfile] opens a user's profile by id. Messages show
 * in [snackbarHostState]'s host.
 */
fun ActivePage.Companion.showDialog(
    viewModel: UndoViewModel,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Any?,
    onOpenProfile: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = composeWith(composer) { ActivityPage(viewModel, snackbarHostState, onBack, onOpenProfile) }

private val activityTabs = listOf("Liked me", "I liked", "Disliked", "Matches", "Blocked", "Pins")

@Composable
private fun ActivityPage(viewModel: UndoViewModel, snackbarHostState: SnackbarHostState, onBack: () -> Any?, onOpenProfile: (Any?) -> Any?) {
    val state by viewModel.uiState.collectAsState()
    // The tabs are the first commit's TabRowContent over the pager's state (ButtonContent): a tab's
    // click scrolls the pager to its page (LaunchAction, PrimaryTabSelect), the page shown marks its tab (ValueProvider 0).
    val pager = remember { ButtonContent(0) { activityTabs.size } }
    val selected = remember(pager) { derivedStateOf(ValueProvider(pager, 0) as () -> Any?) }
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TopBar(Modifier, "") { onBack() }
            ScrollableTabRow(pager.currentPage) {
                (TabRowContent(activityTabs, selected, scope, pager, 0) as (Composer, Int) -> Any?)(currentComposer, 0)
            }
            if (state.errorMessage.isNotEmpty()) {
                Text(state.errorMessage, Modifier.padding(16.dp))
            }
            if (state.showLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
            HorizontalPager(pager, Modifier.weight(1f)) { tab ->
                Column {
                    when (tab) {
                        in 0..3 -> ActivityRows(viewModel, tab, onOpenProfile)
                        4 -> BlockedRows(viewModel, onOpenProfile)
                        else -> PinRows(viewModel, state, onOpenProfile)
                    }
                }
            }
        }
        UndoDialogs(viewModel, state)
        // The coin sheet the rows' undos ask their coins on (ProgressActions).
        koinInject<ChatFeatureState>().Content()
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The list of [type] (0 liked me, 1 whom I liked, 2 my dislikes, 3 my matches), loaded when shown;
 * its reload is FetchList. Who liked me is the first commit's ScreenSlotContent (its rows
 * VerifiedItemRow: a tap opens the profile). Whom I liked, my dislikes and my matches are the first commit's rows
 * (app.accounts.ui.InboxItemContent variants 1, 0 and 2): a row's tap opens the profile, its undo
 * asks the coins on the coin sheet first (ProgressActions), then the undo's dialog (ShowUndoDialog).
 */
@Composable
private fun ActivityRows(viewModel: UndoViewModel, type: Int, onOpenProfile: (Any?) -> Any?) {
    val list = viewModel.activityLists[type]
    LaunchedEffect(list) { list.load() }
    val page by list.state().collectAsState()
    val state = viewModel.getState()
    TextButton({ viewModel.onEvent(FetchList(type)) }) { Text("Refresh") }
    if (type != 0) {
        val ads = koinInject<AdBannerView>()
        val coinSheet = koinInject<ChatFeatureState>()
        val settings = koinInject<AdSettingsLoader>()
        val screenState = remember(viewModel) { mutableStateOf<Any?>(state) }.apply { value = viewModel.uiState.collectAsState().value }
        val onEvent: (Any?) -> Any? = remember(viewModel) { { event -> viewModel.onEvent(event as UndoAction) } }
        @Suppress("UNCHECKED_CAST")
        val rows = page as app.paging.LazyPagingItems<ActivityListDataModel>
        val variant = when (type) { 1 -> 1; 2 -> 0; else -> 2 }
        LazyColumn {
            items(rows.items.size) { index ->
                InboxItemContent(rows, ads, onOpenProfile, onEvent, { _: Any? -> viewModel.onEvent(FetchList(type)) }, screenState, coinSheet, settings, onEvent, variant)
                    .invoke(this, index, currentComposer, 0)
            }
        }
        return
    }
    // Who liked me: the first commit's list (ScreenSlotContent's VerifiedItemRow rows, each dated in the calendar isHejri picks).
    @Suppress("UNCHECKED_CAST")
    ScreenSlotContent(page as app.paging.LazyPagingItems<ActivityListDataModel>, { onOpenProfile(it.userId) }, koinInject(), remember { Formatters() }, state.isHejri.value)
}

/**
 * My blocked users, loaded when shown: the first commit's rows (app.accounts.ui.ListItemContent's
 * user row); a row's tap opens the profile, its undo asks the unblock in its dialog (ShowUndoDialog 4).
 */
@Composable
private fun BlockedRows(viewModel: UndoViewModel, onOpenProfile: (Any?) -> Any?) {
    LaunchedEffect(viewModel) { viewModel.blockList.start() }
    val page by viewModel.blockList.state().collectAsState()
    val ads = koinInject<AdBannerView>()
    val onEvent: (Any?) -> Any? = remember(viewModel) { { event -> viewModel.onEvent(event as UndoAction) } }
    LazyColumn {
        items(page.items.size) { index ->
            ListItemContent(page, ads, onOpenProfile, viewModel, onEvent).invoke(this, index, currentComposer, 0)
        }
    }
}

/** My current pin (its hours and expiry) and the pinned users, under the pin plans. */
@Composable
private fun PinRows(viewModel: UndoViewModel, state: ActivityState, onOpenProfile: (Any?) -> Any?) {
    PinPlans(viewModel)
    val current = ((state.pinCurrentResult as? RequestHolder)?.value as? PinCurrentDto)?.data
    Text(current?.let { "${it.hours} h, ${it.expireAt}" } ?: "-", Modifier.padding(8.dp))
    val pinned = ((state.pinListResult as? RequestHolder)?.value as? PinListDto)?.data.orEmpty()
    LazyColumn {
        items(pinned.size) { index ->
            val pin = pinned[index]
            Text("${pin.user.publicData.viewName} ${pin.expireAt}", Modifier.fillMaxWidth().clickable { onOpenProfile(pin.user.id) }.padding(8.dp))
        }
    }
}

/** The undo asked first: a like (whom I liked), a match's like, a dislike or a block of the row picked. */
@Composable
private fun UndoDialogs(viewModel: UndoViewModel, state: ActivityState) {
    val dialogs = listOf(
        state.showDialogLike to UndoLike(state.userIdUndo, 1),
        state.showDialogMatch to UndoLike(state.userIdUndo, 3),
        state.showDialogDisLike to UndoDisLike(state.userIdUndo),
        state.showDialogBlock to UndoBlock(state.userIdUndo),
    )
    for ((shown, undo) in dialogs) {
        if (shown.value) {
            AlertDialog(
                onDismissRequest = { shown.value = false },
                confirmButton = { TextButton({ viewModel.onEvent(undo) }) { Text("Undo") } },
                dismissButton = { TextButton({ shown.value = false }) { Text("Cancel") } },
                text = { Text(state.viewNameUndo) },
            )
        }
    }
}

/**
 * The pin plans (app.serial.PageSource kind 1, GET /v1/pins?page): each plan's hours and its price,
 * whose tap buys it with coins through the reward page's view model (PurchasePin).
 */
@Composable
private fun PinPlans(viewModel: UndoViewModel) {
    val repository = org.koin.compose.koinInject<app.chat.Repository>()
    val purchases = org.koin.compose.viewmodel.koinViewModel<app.purchase.PurchaseViewModel>()
    // A pin bought (the purchase's answer): my current pin and the pinned users are asked for again,
    // as the screen's start asks for them (StartupSequenceCoroutine, ViewModelAction 0).
    val bought = purchases.uiState.collectAsState().value.purchasePinResult as? RequestHolder
    LaunchedEffect(bought) {
        if (bought != null) {
            activity.state.StartupSequenceCoroutine(viewModel, null).invoke(this)
            activity.state.ViewModelAction(viewModel, 0).invoke()
        }
    }
    val plans = androidx.compose.runtime.remember(repository) { androidx.paging.Pager(androidx.paging.PagingConfig(20)) { app.serial.PageSource(repository, 1) }.flow }.collectAsLazyPagingItems()
    LazyColumn {
        items(plans.itemCount) { index ->
            val plan = plans[index] as? app.calbetia.CalbeTiaDataDto ?: return@items
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${plan.hours}h", Modifier.weight(1f))
                TextButton({ purchases.onEvent(app.purchase.PurchasePin(plan.id)) }) { Text("${plan.price}") }
            }
        }
    }
}
