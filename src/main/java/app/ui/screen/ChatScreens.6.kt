package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.image.rememberImageLoader
import app.image.rememberImageRequest
import app.language.ui.NameViewModel
import app.resources.Res
import app.resources.default_avatar
import app.status.Ready
import app.strings.Strings
import app.ui.animation.AnimatedFadeVisibility
import app.ui.components.BackTopBar
import app.ui.components.ErrorDialog
import app.ui.components.PrimaryButton
import app.ui.components.StatusPanelContent
import app.ui.components.SubmitButtonContent
import app.ui.text.rememberAnimatedText
import app.ui.theme.Dimens
import app.ui.theme.ImageShape
import app.ui.theme.ScreenModifiers
import app.util.ObserveAsEvents
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import org.jetbrains.compose.resources.painterResource

object ChatScreens {

    @Composable
    fun ShowStatusPanel(
        coinsState: State<*>,
        stateFlag: State<*>,
        onAction: (Any) -> Unit,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The source is remembered so recompositions reuse one instance rather than creating a new
        // one each time.
        val interactionSource = remember { MutableInteractionSource() }
        // Tapping the panel without a ripple dismisses the keyboard
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { keyboardController?.hide() },
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(13.dp))
            val title: String = rememberAnimatedText(Strings.statusTitle, 200L)
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )
            // The weights split the leftover height 1 to 0.4, so the content is centred in the
            // upper part. For example, 700dp left over gives 500dp to this row and 200dp to the
            // bottom spacer.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The panel content appears only when the state equals Ready. It fades in over
                // 600ms and out over 200ms.
                AnimatedFadeVisibility(
                    visible = stateFlag.value == Ready,
                    enterMillis = 600,
                    exitMillis = 200,
                ) {
                    StatusPanelContent(coinsState, onAction)
                }
            }
            Spacer(modifier = Modifier.weight(0.4f))
        }
    }

    @Composable
    fun ShowImageCard(
        modifier: Modifier,
        imageUrl: String?,
        placeholder: Painter?,
        onSuccess: () -> Unit,
        goToPreviewGallery: () -> Unit,
    ) {
        // The 4dp value sets the shadow elevation, the border stroke and the inner inset, so the
        // image always sits just inside the ring. With a 100dp card size the card is 108dp across,
        // or 124dp wide with the outer 8dp horizontal padding.
        val borderWidth = 4.dp
        val shape = CircleShape
        // Modifier order matters. The outer padding sits outside the shadow. Size applies after
        // the inset. Clip comes before the background and the click, so both stay inside the
        // circle.
        val cardModifier = modifier
            .padding(horizontal = 8.dp)
            .shadow(borderWidth, shape)
            .border(borderWidth, MaterialTheme.colorScheme.surfaceVariant, shape)
            .padding(borderWidth)
            .size(Dimens.imageCardSize())
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { goToPreviewGallery() }
        // A failed load shows the same placeholder as loading. onSuccess fires only after a real
        // load, never for the placeholder.
        AsyncImage(
            model = rememberImageRequest(imageUrl),
            contentDescription = null,
            imageLoader = rememberImageLoader(),
            modifier = cardModifier,
            placeholder = placeholder,
            error = placeholder,
            onSuccess = { onSuccess() },
        )
    }

    @Composable
    fun ShowProfileImage(
        modifier: Modifier,
        imageUrl: String? = null,
        placeholder: Painter = painterResource(Res.drawable.default_avatar),
        size: Dp = 48.dp,
        width: Dp = 4.dp,
    ) {
        // With the defaults, the image is 48dp, the ring makes it 56dp, and the horizontal padding
        // brings the width to 72dp.
        val imageModifier = modifier
            .padding(horizontal = 8.dp)
            .border(width, MaterialTheme.colorScheme.surfaceVariant, CircleShape)
            .padding(width)
            .size(size)
            .clip(CircleShape)
        // Only success and error are given, so a failed or missing URL falls back to the
        // placeholder painter.
        SubcomposeAsyncImage(
            model = rememberImageRequest(imageUrl),
            contentDescription = "profile",
            imageLoader = rememberImageLoader(),
            modifier = imageModifier,
            success = { SubcomposeAsyncImageContent() },
            error = { Image(painter = placeholder, contentDescription = null) },
        )
    }

    @Composable
    fun ShowTitledImage(
        modifier: Modifier,
        imageUrl: String?,
    ) {
        val imageModifier = modifier.fillMaxSize().clip(ImageShape)
        // Crop fills the clipped shape and trims any overflow. Loading and error both show a plain
        // surfaceVariant box instead of an image.
        SubcomposeAsyncImage(
            model = rememberImageRequest(imageUrl),
            contentDescription = null,
            imageLoader = rememberImageLoader(),
            modifier = imageModifier,
            loading = { Box(modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant)) },
            success = { SubcomposeAsyncImageContent() },
            error = { Box(modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant)) },
            contentScale = ContentScale.Crop,
        )
    }

    @Composable
    fun ShowScreen(viewModel: NameViewModel, goBack: () -> Unit) {
        // Every event from the view model navigates back, whatever it carries.
        ObserveAsEvents(viewModel.events) { goBack() }
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        ) {
            Box(modifier = ScreenModifiers.content().align(Alignment.Center)) {
                val preview = viewModel.preview.collectAsStateWithLifecycle()
                val status = viewModel.status.collectAsStateWithLifecycle()
                ShowPreviewPanel(preview, status) { viewModel.onAction(it) }
                // The button column is bottom-aligned inside the same box, so it overlays the
                // preview panel rather than following it.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                ) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { viewModel.onContinue() },
                    ) {
                        SubmitButtonContent(uiState)
                    }
                }
            }
            // The top bar is declared after the content box, so it draws above it.
            BackTopBar(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                title = Strings.screenTitle.asString(),
                onBack = goBack,
            )
            // The dialog is only shown while an error message is present
            val showDialog = viewModel.showErrorDialog.collectAsStateWithLifecycle().value &&
                uiState.value?.errorMessage != null
            // The message is read apart from the visibility check, so it can be null while the
            // dialog is hidden.
            val errorMessage = uiState.value?.errorMessage
            ErrorDialog(
                title = null,
                message = errorMessage?.asString(),
                confirmText = Strings.dialogConfirm.asString(),
                visible = showDialog,
                onConfirm = { viewModel.onDialogConfirm() },
                onDismiss = { viewModel.onDialogDismiss() },
            )
        }
    }
}
