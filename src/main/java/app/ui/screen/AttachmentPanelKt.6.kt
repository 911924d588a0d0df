package app.ui.screen

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat4.TicketAction
import app.chat4.TicketService
import app.chat4.TicketState
import app.resources.Res
import app.resources.ic_delete
import app.resources.settings_sheet_message
import app.resources.settings_sheet_title
import app.resources.ticket_description
import app.resources.ticket_header
import app.resources.ticket_title
import app.ui.handler.RequestHandler
import app.workconstraints.LabeledTextField
import app.ui.session.InputSession
import app.ui.theme.ThumbnailShape
import app.ui.theme.WindowWidthClass
import app.ui.theme.smallIconSize
import app.ui.util.ObserveAsEvents
import app.ui.util.UiUtils
import app.ui.util.bottomInset
import app.ui.util.scaledDp
import app.ui.util.screenWidth
import app.ui.util.topInset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

@Composable
fun AttachmentScreen(viewModel: TicketService, goBack: () -> Unit) {
    val expandedState = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf(false) }
    val showSettingsRequest = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    viewModel.titleFlow.collectAsState()
    val content = viewModel.contentFlow.collectAsState()
    val width = screenWidth()
    // Width bands: below 250dp ExtraCompact, 250–399dp Compact, 400–599dp Medium, 600dp and up
    // Expanded. A 360dp screen is Compact, which gives a 280dp cornerRadius.
    val widthClass = when {
        width < 250.dp -> WindowWidthClass.ExtraCompact()
        width < 400.dp -> WindowWidthClass.Compact()
        width < 600.dp -> WindowWidthClass.Medium()
        else -> WindowWidthClass.Expanded()
    }
    // Narrow screens get the smaller sheet size
    val cornerRadius = when (widthClass) {
        is WindowWidthClass.Compact, is WindowWidthClass.ExtraCompact -> 280.dp
        is WindowWidthClass.Medium, is WindowWidthClass.Expanded -> 380.dp
    }
    // Every emission on events navigates back. The event's value is ignored.
    ObserveAsEvents(viewModel.events) { goBack() }
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier.fillMaxSize().padding(top = topInset(), bottom = bottomInset()),
            contentAlignment = Alignment.Center
        ) {
            // viewModel::onAction is passed as onAttach, so every field edit and attachment
            // removal goes through the same action handler.
            AttachmentContent(
                content,
                expandedState,
                errorState,
                showSettingsRequest,
                scope,
                cornerRadius,
                goBack,
                viewModel::onAction
            )
        }
        // Aligned to the bottom of the outer Box, so the error text and event content overlay the
        // form instead of pushing it up.
        Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            // The error line takes no space while the message is empty.
            if (content.value.message.isNotEmpty()) {
                Text(
                    text = content.value.message,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            renderEventContent(content, viewModel::onAction)
            // Adds only the part of bottomInset() beyond the system bar padding. For example, 48dp
            // minus 24dp gives a 24dp spacer.
            Spacer(
                modifier = Modifier.height(
                    bottomInset() - WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
                )
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentContent(
    ticketState: State<TicketState>,
    expandedState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    showSettingsRequest: MutableState<Boolean>,
    scope: CoroutineScope,
    cornerRadius: Dp,
    goBack: () -> Unit,
    onAttach: (TicketAction) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    remember { InputSession() }
    // errorState is a one-shot trigger. handle() runs during this composition, then the flag is
    // reset so later recompositions don't call it again.
    if (errorState.value) {
        koinInject<RequestHandler>().handle()
        errorState.value = false
    }
    val sheetState = rememberModalBottomSheetState()
    UiUtils.showConfirmSheet(
        showSettingsRequest,
        sheetState,
        cornerRadius = cornerRadius,
        title = stringResource(Res.string.settings_sheet_title),
        message = stringResource(Res.string.settings_sheet_message),
        onConfirm = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                showSettingsRequest.value = false
                errorState.value = true
            }
        },
        onDismiss = { showSettingsRequest.value = false }
    )
    Column(modifier = Modifier.fillMaxSize()) {
        TopBarBackButton(keyboardController, { goBack() })
        // Tapping the empty area above the form hides the keyboard
        Spacer(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { keyboardController?.hide() }
        )
        val horizontalPadding = 16.dp
        // Tapping the header also hides the keyboard, the same as the empty area above it.
        Text(
            text = stringResource(Res.string.ticket_header),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { keyboardController?.hide() }
                .padding(horizontal = horizontalPadding, vertical = 8.dp),
            style = MaterialTheme.typography.titleLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Medium
            )
        )
        // ImeAction.Next moves from the single-line title to the description. The description uses
        // ImeAction.None, so Enter there adds text instead of leaving the field.
        LabeledTextField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            label = stringResource(Res.string.ticket_title),
            value = ticketState.value.title,
            maxLines = 1,
            readOnly = false,
            error = ticketState.value.errorTitle,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChange = { onAttach(TicketAction.TitleChanged(it)) }
        )
        // The Box lets the thumbnail sit on top of the description field's bottom-end corner.
        Box {
            LabeledTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scaledDp(64))
                    .padding(horizontal = horizontalPadding),
                label = stringResource(Res.string.ticket_description),
                value = ticketState.value.description,
                readOnly = false,
                error = ticketState.value.errorDescription,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.None
                ),
                onValueChange = { onAttach(TicketAction.DescriptionChanged(it)) }
            )
            // The thumbnail and its delete badge are composed only while an optimized image is
            // attached.
            if (ticketState.value.optimizedImage != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(28.dp)
                        .clipToShape(ThumbnailShape)
                        .width(74.dp)
                        .height(96.dp)
                        .border(2.dp, MaterialTheme.colorScheme.primary, ThumbnailShape)
                ) {
                    // Turns the attached image's raw bytes into a bitmap the Image composable can
                    // draw.
                    val imageBitmap = ticketState.value.optimizedImage?.let { image ->
                        val bytes = image.data
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap()
                    } ?: BitmapFactory.decodeByteArray(ByteArray(0), 0, 0).asImageBitmap()
                    Image(
                        bitmap = imageBitmap,
                        contentDescription = "attach",
                        modifier = Modifier.fillMaxSize()
                    )
                    // clickable comes after the circle clip, so only the round badge at the
                    // thumbnail's top-start reacts to taps.
                    Image(
                        painter = painterResource(Res.drawable.ic_delete),
                        contentDescription = "delete",
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(4.dp)
                            .background(MaterialTheme.colorScheme.primary, CircleShape)
                            .size(smallIconSize())
                            .padding(2.dp)
                            .clipToShape(CircleShape)
                            .clickable {
                                // Reads optimizedImage when the click happens, not when the badge
                                // was composed, so the image removed is the current one.
                                onAttach(TicketAction.RemoveAttachment(ticketState.value.optimizedImage))
                            },
                        colorFilter = ColorFilter.tint(Color.Red)
                    )
                }
            }
        }
        // Matches the weighted spacer above the header, so leftover height is split evenly and the
        // form stays vertically centred.
        Spacer(modifier = Modifier.weight(1f))
        // Keeps the form's bottom edge clear of the system bar area.
        Spacer(modifier = Modifier.height(WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()))
    }
}
