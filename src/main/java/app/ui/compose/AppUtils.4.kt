package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.DeviceType
import app.common.PlatformProvider
import app.common.dashedBorder
import app.config.ConfigRepository
import app.generated.resources.Res
import app.generated.resources.invite_friends
import app.invite.InviteFriendsAction
import app.invite.InviteFriendsState
import app.invite.InviteFriendsViewModel
import app.text.Strings
import app.text.SuccessMessage
import app.workconstraints.LabeledTextField
import app.ui.components.PrimaryButton
import app.ui.insets.navigationBarHeight
import app.ui.insets.statusBarHeight
import app.ui.theme.CardShape
import app.ui.util.CollectEvents
import app.ui.util.ObserveLocale
import app.ui.util.scaledDp
import app.ui.util.scaledHeight
import app.async.callbacks.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import kotlinx.coroutines.Job
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

/**
 * Invite-friends screen, its content and the HTTP client factory.
 */
object AppUtils {

    /**
     * The suppression lets this function use declarations that are not otherwise visible from this
     * module.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <T : HttpClientEngineConfig> createHttpClient(
        engineFactory: HttpClientEngineFactory<T>,
        block: HttpClientConfig<T>.() -> Unit,
    ): HttpClient {
        // The config is built and the caller's block applied before the engine exists, because the
        // engine is created from config.engineConfig; engine settings made in the block only take
        // effect in this order.
        val config = HttpClientConfig<T>().apply(block)
        val engine = engineFactory.create(config.engineConfig)
        val client = HttpClient(engine, config)
        // The engine is closed once the client's job completes.
        client.coroutineContext[Job]!!.invokeOnCompletion { engine.close() }
        return client
    }

    @Composable
    fun BoxScope.inviteFriendsContent(
        state: State<InviteFriendsState>,
        configRepository: ConfigRepository,
        goBack: () -> Unit,
        onAction: (InviteFriendsAction) -> Unit,
    ) {
        // This Box is drawn first, so the scrolling Box that follows is drawn over this fixed
        // 30-unit top strip and content scrolls across it.
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).height(scaledHeight(30))) {
            InviteFriendsHeader()
        }
        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The back button sits inside the scrolling Box, so it scrolls with the content.
            GoBackButton(onClick = { goBack() })
            Column(modifier = Modifier.align(Alignment.Center)) {
                Column(
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp, bottom = 4.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, CardShape)
                        .clip(CardShape),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Each Strings lookup in this screen is preceded by ObserveLocale(); keep that
                    // pairing when adding localized text.
                    ObserveLocale()
                    Text(
                        text = Strings.invite_dialog_title.text(),
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    ObserveLocale()
                    Text(
                        text = Strings.invite_intro.text(),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
                        ),
                    )
                    Image(
                        painter = painterResource(Res.drawable.invite_friends),
                        contentDescription = "inviteFriends",
                        modifier = Modifier.width(scaledDp(54)).height(scaledDp(36)),
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clip(CardShape)
                            .background(MaterialTheme.colorScheme.background)
                            .dashedBorder(2.dp, 12, MaterialTheme.colorScheme.onBackground),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = state.value.referral.link,
                            modifier = Modifier.padding(8.dp, 8.dp).weight(1f),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.onBackground,
                            ),
                        )
                        val platformProvider = koinInject<PlatformProvider>()
                        // The device type is read once per composition of this node; the share
                        // button below appears only on AndroidPhone and Iphone.
                        val deviceType = remember { platformProvider.deviceType }
                        if (deviceType == DeviceType.AndroidPhone || deviceType == DeviceType.Iphone) {
                            Button(
                                onClick = { onAction(InviteFriendsAction.Share) },
                                modifier = Modifier.padding(horizontal = 4.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                            ) {
                                Icon(Icons.Default.Share, contentDescription = null)
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
                Column(
                    modifier = Modifier
                        .padding(start = 32.dp, top = 4.dp, end = 32.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, CardShape)
                        .clip(CardShape),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    ObserveLocale()
                    val shareLineStart = Strings.invite_share_line_1.text()
                    val rewardAmount = configRepository.config().invite.rewardAmount
                    ObserveLocale()
                    // The parts are joined with no separator, so any spacing must come from the
                    // two strings; for example "Get " + 50 + " points" gives "Get 50 points".
                    val shareText = shareLineStart + rewardAmount + Strings.invite_share_line_2.text()
                    Text(
                        text = shareText,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    ObserveLocale()
                    val messageLabel = Strings.invite_message_label.text()
                    // One visible line is shown while singleLine stays false, and text direction
                    // is LTR whatever the locale.
                    LabeledTextField(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        label = messageLabel,
                        value = state.value.message,
                        maxLines = 1,
                        textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr),
                        singleLine = false,
                        error = state.value.messageError,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                        onValueChange = { onAction(InviteFriendsAction.MessageChanged(it)) },
                    )
                    // With an empty status text, neither the message nor its two spacers take any
                    // space.
                    if (state.value.statusText.length > 0) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = state.value.statusText,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                            color = if (state.value.status is SuccessMessage) {
                                Color.Blue
                            } else {
                                MaterialTheme.colorScheme.error
                            },
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                        onClick = { onAction(InviteFriendsAction.Send(state.value.message.text)) },
                    ) {
                        // While a send is in progress, the progress indicator takes the place of
                        // the button label.
                        if (state.value.isSendingChallenge) {
                            CircularProgressIndicator()
                        } else {
                            ObserveLocale()
                            Text(Strings.invite_action_send.text())
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun inviteFriendsScreen(viewModel: InviteFriendsViewModel, goBack: () -> Unit) {
        val configRepository = koinInject<ConfigRepository>()
        // The State object is passed down rather than its value, so state.value is read inside the
        // content where it is used.
        val state = viewModel.state.collectAsState()
        val keyboardController = LocalSoftwareKeyboardController.current
        CollectEvents(viewModel.events) { }
        // The tap target has no indication and its own interaction source, so tapping any empty
        // area hides the soft keyboard without a ripple. Padding comes after clickable, so the tap
        // area also covers the status and navigation bar insets.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { keyboardController?.hide() }
                .padding(top = statusBarHeight(), bottom = navigationBarHeight()),
            contentAlignment = Alignment.Center,
        ) {
            // Every action from the content, including Share, MessageChanged and Send, goes to
            // viewModel.submit.
            inviteFriendsContent(state, configRepository, goBack, viewModel::submit)
        }
    }
}
