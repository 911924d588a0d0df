package app.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import app.chat.dto.Errors
import app.profile3.PublicProfileModel
import app.ui.common.Chip
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.TextFieldValue
import app.invite.flow.InviteFlowViewModel
import app.profile.actions.ProfileActionsViewModel
import app.profile5.BlockUserEvent
import app.profile5.GoToPreviewChat
import app.profile5.GoToPreviewGallery
import app.profile5.GotoViewChat
import app.profile5.NavigateBack
import app.profile5.ProfileViewModel
import app.profile5.UserAction
import app.profile5.UserReportMarker
import kotlinx.coroutines.flow.update
import text.validation.Description
import app.ui.util.ObserveAsEvents
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ads.settings.AdSettingsLoader
import app.balance.ChatFeatureState
import app.compose.PurchaseLambda
import app.functions.Emitter
import app.profile5.ThresholdExceeded
import org.koin.compose.koinInject

/**
 * Another user's profile (ScreenFactory 1): name, age, place and distance, bio, photos and attributes, a message button (its coin check on the coin sheet), like, dislike,
 * block and report, and the FAQ and terms links; the view model's events open the chat, its preview or the gallery, or leave.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    invites: InviteFlowViewModel,
    snackbarHostState: SnackbarHostState,
    openFaq: () -> Any?,
    openGallery: (String?, String?) -> Unit,
    leave: () -> Unit,
    openChat: (String) -> Unit,
    openChatPreview: (String?, String?) -> Unit,
    openTerms: () -> Any?,
) {
    val state = viewModel.uiState.collectAsState()
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            is NavigateBack -> leave()
            is GotoViewChat -> openChat(event.userId)
            is GoToPreviewChat -> openChatPreview(event.userId, null)
            is GoToPreviewGallery -> openGallery(event.profileId, event.imgId)
            else -> Unit
        }
    }
    val profile = state.value.otherProfile
    val coinSheet = koinInject<ChatFeatureState>()
    val settings = koinInject<AdSettingsLoader>()
    val chatAction = remember(viewModel) { object : Emitter { override fun invoke(p1: Any?): Any? = if (p1 == ThresholdExceeded) UserAction(viewModel, 0).invoke() else Unit } }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (profile != null) {
            // The home card's details (ProfileDetailsContent): the name, the age and the place with the distance.
            app.crop.ProfileDetailsContent(profile, false, remember { mutableStateOf<Float?>(null) }, koinInject(), remember { mutableMapOf() })
            profile.bio?.let { Text(it) }
            // The photos, loaded as the public profile scene's (PublicProfilePreview); a tap opens the gallery on it.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                profile.files.forEach { file ->
                    AsyncImage(
                        model = rememberImageRequest(file.imgUrlSmall), contentDescription = "photo", imageLoader = rememberImageLoader(),
                        modifier = Modifier.padding(4.dp).size(96.dp).clickable { openGallery(profile.id, file.id) }, contentScale = ContentScale.Crop,
                    )
                }
            }
            ProfileAttributes(profile)
            // The chat action: the message request's coin check first (PurchaseLambda's profile branch, on
            // the coin sheet unless matched or approved), then, once it may go ahead, UserAction 0
            // (OpenChat): the chat once matched or approved, else the message request.
            Button(onClick = { PurchaseLambda(mutableStateOf<Any?>(state.value), chatAction, coinSheet, settings).invoke() }) { Text("Message") }
            // Like (UserAction 3), dislike (its status request), block, and the report dialog; the
            // buttons wrap onto a next line where the screen is too narrow for all four.
            FlowRow {
                Button(onClick = { UserAction(viewModel, 3).invoke() }) { Text("Like") }
                Button(onClick = { UserAction(viewModel, 4).invoke() }, Modifier.padding(start = 8.dp)) { Text("Dislike") }
                // Once blocked (the block's result or the profile's flag), the button unblocks.
                if (state.value.blockByUser) Button(onClick = { viewModel.onEvent(app.profile5.UnblockUserEvent(profile.id)) }, Modifier.padding(start = 8.dp)) { Text("Unblock") }
                else Button(onClick = { viewModel.onEvent(BlockUserEvent(profile.id)) }, Modifier.padding(start = 8.dp)) { Text("Block") }
                Button(onClick = { viewModel.uiState.update { it.withShowReportDialog(true) } }, Modifier.padding(start = 8.dp)) { Text("Report") }
            }
        }
        if (state.value.showReportDialog) {
            ReportDialog(state.value.reasonReport.value, { state.value.reasonReport.value = it }, state.value.description.value,
                { text -> viewModel.uiState.update { it.copy(description = Description(text, null)) } },
                { viewModel.onEvent(UserReportMarker.instance) }, { viewModel.uiState.update { it.withShowReportDialog(false) } })
        }
        Row {
            Button(onClick = { openFaq() }) { Text("FAQ") }
            Button(onClick = { openTerms() }, Modifier.padding(start = 8.dp)) { Text("Terms") }
        }
        SnackbarHost(snackbarHostState)
    }
    coinSheet.Content()
}

/**
 * The report dialog (another user's profile, a home deck's card): the reason is a number (the
 * report's reason id): only digits are taken, and Send waits for one; then a description.
 */
@Composable
fun ReportDialog(reason: String, onReason: (String) -> Unit, description: TextFieldValue, onDescription: (TextFieldValue) -> Unit, send: () -> Unit, dismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { Button(onClick = send, enabled = reason.isNotEmpty()) { Text("Send") } },
        text = {
            Column {
                OutlinedTextField(reason, { onReason(it.filter(Char::isDigit)) }, label = { Text("Reason") },
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Number))
                OutlinedTextField(description, onDescription, label = { Text("Description") })
            }
        },
    )
}

/**
 * The profile's attributes as chips, in the order of the first commit's detail chips
 * (app.chat3.ComposeSlotLambda 4, which nothing builds): height, weight, the picked options, the
 * languages, the car, the job and the device.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProfileAttributes(profile: PublicProfileModel) {
    val options = listOfNotNull(profile.relStatusType?.label, profile.degreeType?.label, profile.smokeType?.label, profile.childrenType?.label,
        profile.houseInfoType?.label, profile.lustType?.label, profile.drinkType?.label, profile.petType?.label, profile.healthType?.label,
        profile.religionType?.label) + profile.languages.map { it.label }
    val labels = listOfNotNull(profile.height?.let { "$it ${stringResource(Errors.heightUnit)}" }, profile.weight?.let { "$it ${stringResource(Errors.weightUnit)}" }) +
        options.map { it.resolve() } + listOfNotNull(profile.car?.name, profile.job?.name, profile.phoneType?.label?.resolve())
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { labels.forEach { Chip(Modifier.padding(vertical = 4.dp), it) } }
}

/**
 * The signed-in user's own profile page (ScreenFactory 0): name, e-mail and photos, and the links to
 * edit the profile, privacy, the profile photo, the language, the rewards and the public profile.
 */
@Composable
fun AttachmentScreen(
    viewModel: ProfileActionsViewModel,
    snackbarHostState: SnackbarHostState,
    editProfile: () -> Any?,
    invites: InviteFlowViewModel,
    openPrivacy: () -> Any?,
    openProfilePhoto: () -> Any?,
    openLanguage: () -> Any?,
    openImage: (String?, String?) -> Unit,
    openChat: (String) -> Unit,
    openReward: () -> Any?,
    openProfile: (String) -> Unit,
) {
    val profile = viewModel.profile.collectAsState().value
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(profile.fullName)
        Text(profile.email)
        profile.publicProfile.files.forEach { file ->
            AsyncImage(
                model = rememberImageRequest(file.imgUrlSmall), contentDescription = "photo", imageLoader = rememberImageLoader(),
                modifier = Modifier.padding(4.dp).size(96.dp).clickable { openImage(profile.id, file.id) }, contentScale = ContentScale.Crop,
            )
        }
        Button(onClick = { editProfile() }) { Text("Edit profile") }
        Button(onClick = { openPrivacy() }) { Text("Privacy") }
        Button(onClick = { openProfilePhoto() }) { Text("Profile photo") }
        Button(onClick = { openLanguage() }) { Text("Language") }
        Button(onClick = { openReward() }) { Text("Rewards") }
        Button(onClick = { openProfile(profile.id) }) { Text("Public profile") }
        SnackbarHost(snackbarHostState)
    }
}
