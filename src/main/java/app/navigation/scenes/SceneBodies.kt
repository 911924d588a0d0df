package app.navigation.scenes

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.Checkbox
import androidx.compose.material.icons.filled.Notifications
import app.chat.actions.ShowFilters
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.database.GetChatListEntity
import app.chat2.DeleteChat
import app.chat2.DismissDeleteChatDialog
import app.chat2.GoToChat
import app.chat2.ShowDeleteChatDialog
import app.generated.resources.Res
import app.generated.resources.confirm
import app.gps.state.LocationViewModel
import app.gps.state.RequestLocation
import app.gps.state.NearbyCallback
import app.profile3.PublicProfileLiteModel
import android.Manifest
import android.location.LocationManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.location.LocationManagerCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import permission.PermissionStatus
import app.photoupload.UploadViewModel
import app.profile2.LanguageViewModel
import app.ui.components.TopBar
import app.ui.util.ObserveAsEvents
import org.jetbrains.compose.resources.stringResource

/** The language page (ScreenSceneFactory 9): whether the app shows the chosen language; its events go back. */
@Composable
fun LanguagePage(viewModel: LanguageViewModel, goBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    ObserveAsEvents(viewModel.events) { goBack() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBar(Modifier.fillMaxWidth(), "", goBack)
        Checkbox(state.isLocalized, null)
    }
}

/**
 * The verification badge's page (ScreenSceneFactory 22): the back bar over the first commit's verify
 * screen (AlertCards.VerifyContent, the view model's VerifyBadgeState); its button takes the selfie
 * with the camera (TakePicturePreview, once the camera permission is granted), which the view model
 * face-checks and uploads.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun VerifyBadgePage(viewModel: UploadViewModel, goBack: () -> Unit) {
    val profile by viewModel.profile.collectAsState()
    val camera = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview()) { it?.let(viewModel::sendSelfie) }
    // The app declares the camera permission, so the camera app is asked for only once it is granted.
    val permission = rememberPermissionState(Manifest.permission.CAMERA) { if (it) camera.launch(null) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBar(Modifier.fillMaxWidth(), profile.publicProfile.viewName, goBack)
        app.ui.screen.AlertCards.VerifyContent(Modifier.weight(1f), viewModel.state, 360f) { if (permission.status.isGranted) camera.launch(null) else permission.launchPermissionRequest() }
    }
}

/** The nearby list (ScreenSceneFactory 28): asks for a location fix, lists the users the pages hold; a tap opens the user's profile. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NearbyList(viewModel: LocationViewModel, openProfile: (String) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val pages by (viewModel.pagingState.items as kotlinx.coroutines.flow.StateFlow<app.paging.LazyPagingItems<Any?>>).collectAsState()
    // The location permission and the GPS switch as they stand (NearbyCallback 1 and 0); a grant asked for here sends its answer too.
    val permission = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    val context = LocalContext.current
    LaunchedEffect(permission.status) {
        NearbyCallback(viewModel, 1)(if (permission.status.isGranted) PermissionStatus.GRANTED else if (permission.status.shouldShowRationale) PermissionStatus.SHOW_RATIONAL else PermissionStatus.UNDETERMINED)
        NearbyCallback(viewModel, 0)(LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java)!!))
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Button({ if (permission.status.isGranted) viewModel.handleEvent(RequestLocation) else permission.launchPermissionRequest() }) { Text(stringResource(Res.string.confirm)) }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(pages.items.size) { index ->
                val user = pages.items[index] as? PublicProfileLiteModel ?: return@items
                Row(Modifier.fillMaxWidth().clickable { openProfile(user.profileId) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("${user.viewName} ${user.distanceKm}")
                }
            }
        }
    }
}

/**
 * A conversation (ScreenSceneFactory 25): the other user's name (a tap opens their profile) over the
 * chat body, BoxContentLayout (the chat screen's content, VoiceRecordingContent, under its panels
 * and overlays), on the view model's state and events.
 */
@Composable
fun Conversation(viewModel: app.chat3.ChatViewModel, openProfile: (String) -> Unit, openPublicProfile: () -> Unit, goBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val uiState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(state) }.apply { value = state }
    val koin = org.koin.core.context.GlobalContext.get()
    Column(Modifier.fillMaxSize()) {
        val other = state.otherUserProfile
        TopBar(Modifier.fillMaxWidth().clickable { other?.let { openProfile(it.profileId) } }, other?.viewName.orEmpty(), goBack)
        androidx.compose.foundation.layout.BoxWithConstraints(Modifier.weight(1f).fillMaxWidth()) {
            // Its dismissal is the scene's back; a refused camera closes the photo menu and camera.
            val onDismiss = androidx.compose.runtime.rememberUpdatedState(goBack)
            val onConfirm = androidx.compose.runtime.rememberUpdatedState { viewModel.handleEvent(app.chat3.ClearPreview) }
            app.chat3.BoxContentLayout(
                uiState, viewModel, androidx.compose.runtime.rememberCoroutineScope(), koin.get(), koin.get(), uiState,
                onDismiss, onConfirm, {}, 0f, viewModel.tracker, {}, Modifier,
            )(this)
            app.chat3.PickedPhotoPage(viewModel)
        }
    }
    // The limit dialog the view model opens (scheduler.showLimitDialog: the store sheet on its tab).
    koin.get<app.balance.PreviewScreen>().showFooter()
}

/** The chats the view model pages in: a tap picks one, a long press asks to delete it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChatRows(viewModel: app.chat2.ChatViewModel, modifier: Modifier) {
    val chats by viewModel.scrollFlow.collectAsState()
    LazyColumn(modifier) {
        val rows = chats.items.filterIsInstance<GetChatListEntity>()
        items(rows.size) { index ->
            val chat = rows[index]
            Text(
                "${chat.viewName.orEmpty()}: ${chat.lastMessageText.orEmpty()}",
                Modifier.fillMaxWidth().combinedClickable(
                    onLongClick = { viewModel.onEvent(ShowDeleteChatDialog(chat.id, chat.viewName.orEmpty())) },
                ) { viewModel.onEvent(GoToChat(chat.id)) }.padding(8.dp),
            )
        }
    }
}

/** The delete question while the view model holds a chat to delete. */
@Composable
private fun DeleteChatDialog(viewModel: app.chat2.ChatViewModel) {
    val state by viewModel.uiState.collectAsState()
    if (state.showDeleteChatDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.onEvent(DismissDeleteChatDialog) },
            confirmButton = { TextButton({ viewModel.onEvent(DeleteChat) }) { Text(stringResource(Res.string.confirm)) } },
            text = { Text(state.otherUserName) },
        )
    }
}

/** The chat picker sheet (ScreenSceneFactory 6): the chats; picking one goes back. */
@Composable
fun ChatPickerSheet(viewModel: app.chat2.ChatViewModel, goBack: () -> Unit) {
    ObserveAsEvents(viewModel.effects) { goBack() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBar(Modifier.fillMaxWidth(), "", goBack)
        ChatRows(viewModel, Modifier.weight(1f).fillMaxWidth())
    }
    DeleteChatDialog(viewModel)
}

/** The home deck's scene: the first commit's deck (SheetBodyLambda 1, its cards app.crop.CropContent) on the Koin view model's state, under a button opening its filters. */
class HomeDeckScene(private val navController: app.navigation2.NavController) :
    (androidx.compose.animation.AnimatedVisibilityScope, app.navigation2.SceneItem, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, entry: app.navigation2.SceneItem, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.composeWith(composer) { HomeDeck(org.koin.compose.viewmodel.koinViewModel(), navController) }
}

@Composable
private fun HomeDeck(viewModel: app.chat.actions.ProfileViewModel, navController: app.navigation2.NavController) {
    val state = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }.apply { value = viewModel.uiState.collectAsState().value }
    val koin = org.koin.core.context.GlobalContext.get()
    val tour = koin.get<app.actions.TutorialOverlayState>()
    // The guided tour (the Koin single): the deck's cards register its targets, the deck's start
    // (StartupCoroutine: the notification count, the tour after 500 ms, the tour's end once its last
    // target was shown) starts it.
    val showcase = koin.get<app.showcase.ShowcaseOverlay>()
    @Suppress("UNCHECKED_CAST")
    androidx.compose.runtime.LaunchedEffect(Unit) { app.chat.actions.StartupCoroutine(viewModel, this, koin.get(), state as app.chat.actions.HomeStateHolder, showcase).run() }
    // The tutorial's hide-then-callback task outlives the overlay, so its scope is the scene's.
    val tourScope = androidx.compose.runtime.rememberCoroutineScope()
    // The deck's navigation actions (a card's photo tap, the match's way on to the chat) go to the first
    // commit's EventDispatcher: the chat with a user, the photo preview. Nothing sends its other five objects.
    val navigate = androidx.compose.runtime.remember(navController) {
        app.chat.actions.EventDispatcher({ app.actions3.ApiRequestFunction(navController, 2)(it, null) }, {}, {}, app.actions3.ApiRequestFunction(navController, 0),
            {}, {}, tourScope, {}, viewModel, androidx.compose.material3.SnackbarHostState())
    }
    ObserveAsEvents(viewModel.events, navigate)
    // Job 45: the deck asks for the notification permission (API 33+); denied once, the system's notification settings open.
    app.permission.notification.NotificationPermissionScreen.requestPermission { granted -> if (!granted) koin.get<app.actions.SystemIntents>().openNotificationSettings() }
    androidx.compose.foundation.layout.Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize()) {
        Button({ viewModel.onEvent(ShowFilters) }) { Text("Filters") }
        // Job 42: the unread notification count the home view model loads (SwitchAction 15); a tap opens the notification list.
        androidx.compose.material3.IconButton({ navController.navigate(app.navigation.graph.ActivityScreen.route.path, null) }) {
            val unread = (state.value as app.chat.actions.HomeState).notificationCount
            androidx.compose.material3.BadgedBox({ if (unread > 0) androidx.compose.material3.Badge { Text("$unread") } }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Notifications, "notifications")
            }
        }
        @Suppress("UNCHECKED_CAST")
        (app.chat.actions.SheetBodyLambda(state, Modifier, navController, { e: Any? -> if (e is app.chat.actions.NavigationAction) navigate(e) else viewModel.onEvent(e as app.chat.actions.ProfileAction) }, androidx.compose.runtime.rememberCoroutineScope(),
        showcase.targets, koin.get(), koin.get()) as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
    }
    // The tour's steps over the deck, one target at a time, while it is showing (the callback at its
    // end is not in the code; each step's click stores its target as shown).
    showcase.showTargets(showcase.targets, null, {}, androidx.compose.runtime.currentComposer, 0)
    // The swipe tutorial over the deck, while the feature-flag collector has it shown (the first
    // time, until the stored tour flag says it was seen); its close hides it and runs its callback.
    if (tour.isVisible.value) {
        app.actions.TutorialComposable(tour, tourScope, tour.isVisible, tour.isVisible, 0).invoke(androidx.compose.runtime.currentComposer, 0)
    }
    // Job 56: the rate-the-app sheet, while the launch-count prompt (RewardPollLoop) has it shown.
    app.accounts.ui.RatingSheet(state, viewModel)
    // Job 36: the report dialog a card's report button opens (ShowReportDialog keeps the card's user):
    // the reason (SelectReportReason) and the description (DescriptionChange); Send is the first
    // commit's EffectDispatcher 10 (UserReport on that user), and it closes as its dismissal does (HideReportDialog).
    val home = state.value as app.chat.actions.HomeState
    if (home.showReportDialog) {
        val reason = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(home.reasonReport.value.toString()) }
        app.ui.screen.ReportDialog(reason.value, { reason.value = it; it.toIntOrNull()?.let { r -> viewModel.onEvent(app.chat.actions.SelectReportReason(r)) } },
            home.description.value, { viewModel.onEvent(app.chat.actions.DescriptionChange(it)) },
            { app.accounts.ui.EffectDispatcher({ e -> viewModel.onEvent(e as app.chat.actions.ProfileAction) }, state, 10)(); viewModel.onEvent(app.chat.actions.HideReportDialog) },
            { viewModel.onEvent(app.chat.actions.HideReportDialog) })
    }
    // The coin sheet a card's instant-chat icon opens (app.crop.CropDoneAction), while shown; the
    // filter dialog holds it while it is open.
    if (!(state.value as app.chat.actions.HomeState).showFilterDialog) koin.get<app.balance.PreviewScreen>().showChat()
    }
}
