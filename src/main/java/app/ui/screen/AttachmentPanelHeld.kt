// Held (moved unchanged) out of AttachmentPanel.kt: the parts that name classes and members no file declares.
// Out of the build (out-list.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import app.adaptive.rememberWindowSize
import app.appearance.AppShapes
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.appearance.isDarkMode
import app.background.TaskLauncher
import app.chat.data.ChatRepository
import app.chat.preview.PreviewChatAdminState
import app.chat.preview.PreviewChatAdminViewModel
import app.download.SessionDataSource
import app.layout.isCompactWidth
import app.profile4.CompleteProfileState
import app.profile4.ProfileViewModel
import app.resources.Drawables
import app.ui.banner.AutoHideBanner
import app.ui.screen.ChatScreens
import app.ui.insets.bottomInset
import app.ui.insets.topInset
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.HorizontalLine
import app.ui.util.PreviewSection
import app.ui.util.ScrollableBody
import app.ui.util.adaptiveValue
import app.ui.util.dpToPx
import app.ui.util.scaledHeight
import app.ui.util.scaledWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.chat3.UploadLimits
import app.chat4.TicketState
import app.crop2.ImageUploader
import app.device.ErrorResult
import app.device.Result
import app.device.Success
import app.ui.helpers.rememberOnResultLauncher
import app.chat3.ByteListHandler as Handler
import http.URLBuilder
import io.ktor.http.encodeURLPathPart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import app.appearance.AppDefaults
import app.chat.preview.PreviewDelayCoroutine
import app.chat.preview.PreviewRefreshCoroutine
import app.chat.preview.SupplierDispatch
import app.chat3.NullableInvokeAction
import app.chips.ChipLabelContent
import app.filters.FilterOption
import app.navigation.ComposableUpdater
import app.options.ChipRecomposer
import app.preview.PreviewTarget
import app.resources.Icons
import app.strings.Strings
import app.toolbar.TopBarRecomposer
import classnames.ClassNameCache
import B0.b0_2
import B0.f1_2
import B0.g0_2
import B0.g1_2
import B0.t0_2
import B0.z0_2
import g0.q0_2
import g0.r0_2
import m1.Q0_2
import app.ui.lambda.K1_2
import app.ui.lambda.d0_2
import app.ui.lambda.i3_2
import app.ui.lambda.j3
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewParent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.coroutines.EmptyCoroutineContext
import android.graphics.Matrix
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.animation.ExpressionState
import app.location.CountryEntity
import app.country.CountryModel
import app.generated.resources.Res
import app.generated.resources.ic_back
import app.generated.resources.ic_back_alt
import app.generated.resources.ic_verified
import app.generated.resources.logo
import model.animation.KeyframeList
import model.animation.KeyframeValue
import model.animation.NoValue
import org.jetbrains.compose.resources.vectorResource
import serial.config.CountryDto
import java.io.Serializable
import kotlin.math.min
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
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
import listing.ProfileList
import app.serialization.MessageModel
import reaction.ReactionHandler
import reply.ReplyPage
import resources.AppStrings
import app.ui.lambda.K_2
import app.resources.appTypography as currentTypography
import adaptive.isNarrow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import common.ValidationError
import effects.entranceAnimation
import effects.rememberFadeIn
import images.Images
import input.InputField
import model.ProfileOption
import profile.CompleteProfileEvent
import profile.DecorationImages
import profile.FirstChoiceChip
import profile.IntroLogo
import profile.ProfileStage
import profile.SecondChoiceChip
import reveal.AnimatedReveal
import screen.screenWidthDp
import sizing.CompactWindow
import sizing.ExpandedWindow
import sizing.MediumWindow
import sizing.Spacing
import sizing.TinyWindow
import theme.AnimatedBackdrop
import theme.ObserveLanguage
import theme.adaptiveDp
import typing.rememberTypewriterText
import window.WindowSize
import androidx.compose.foundation.layout.Spacer as LayoutSpacer
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.onGloballyPositioned
import buttons.PrimaryButton
import common.AppText
import common.Failure
import common.Option
import picker.OptionPicker
import signin.AppleSignInButton
import signin.ConfirmLabel
import signin.FailureMessage
import signin.GoogleSignInButton
import signin.SignInViewModel
import text.animatedText
import app.appearance.GradientColors.End as GradientEnd
import app.appearance.GradientColors.Start as GradientStart
import theme.ItemShape
import theme.ScreenLayout
import topbar.BackTopBar
import transitions.AppearAnimation
import app.ui.common.gradientBackground
import android.graphics.BitmapFactory
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.graphics.asImageBitmap
import app.chat4.TicketAction
import app.chat4.TicketService
import app.generated.resources.ic_delete
import app.generated.resources.settings_sheet_message
import app.generated.resources.settings_sheet_title
import app.generated.resources.ticket_description
import app.generated.resources.ticket_header
import app.generated.resources.ticket_title
import app.ui.handler.RequestHandler
import app.workconstraints.LabeledTextField
import app.ui.session.InputSession
import app.ui.theme.ThumbnailShape
import app.ui.theme.WindowWidthClass
import app.ui.theme.smallIconSize
import app.ui.util.ObserveAsEvents
import app.ui.util.UiUtils
import app.ui.util.scaledDp
import app.ui.util.screenWidth
import org.jetbrains.compose.resources.stringResource

@Composable
fun ChatScreens.ChatPreviewContent() {
    val dataSource: SessionDataSource = koinInject()
    // remember keeps the chat id read at first composition, so a later change of the current
    // session does not reach this preview.
    val activeChatId = remember { dataSource.sessions.current().activeChatId }
    val chatRepository: ChatRepository = koinInject()
    val adaptiveFlag = adaptiveValue(false, true)

    Column(
        modifier = clipToShape(
            Modifier.padding(start = 16.dp, top = 4.dp, end = 64.dp),
            AppShapes.bubble
        ).background(MaterialTheme.colorScheme.surfaceVariant)
    ) {
        PreviewSection {
            ChatPreviewBubble(chatRepository, adaptiveFlag, activeChatId)
        }
    }
}

@Composable
fun FillBox() {
    // The offsets are negative scaled values turned into pixels here, before the Canvas, and then
    // handed to drawBackdrop.
    val offsetX = dpToPx(scaledWidth(-30))
    val offsetY = dpToPx(scaledHeight(-25))
    Canvas(Modifier.fillMaxSize()) {
        drawBackdrop(offsetX, offsetY)
    }
}

// This file holds part of AttachmentPanelKt: URL text building, path and
// query handling, command running and attachment rendering.
// Used here, declared in other parts:
//   fun buildAuthority(url: URLBuilder): String
//   fun getPathString(url: URLBuilder): String
fun appendUrl(url: URLBuilder, builder: StringBuilder) {
    builder.apply {
        append(url.protocol.name)

        when (url.protocol.name) {
            "mailto" -> {
                append(":")
                    .append(
                        buildString {
                            val user = url.encodedUser
                            val password = url.encodedPassword
                            if (user != null) {
                                append(user)
                                if (password != null) append(':').append(password)
                                append("@")
                            }
                        }
                    ).append(url.host)
                return
            }
            "tel" -> {
                append(":").append(url.host)
                return
            }
            "data" -> {
                append(":").append(url.host)
                return
            }
            "file" -> {
                // A file URL always gets a slash between host and path, even when the host is
                // empty.
                val path = getPathString(url)
                append("://").append(url.host)
                if (!path.startsWith('/')) append('/')
                append(path)
                return
            }
            "about" -> {
                append(":").append(url.host)
                return
            }
            else -> append("://").append(buildAuthority(url))
        }

        // Only the schemes without an early return reach this point, so path, query and fragment
        // are written just for URLs with an authority.
        val encodedPath = getPathString(url)
        val encodedParameters = url.encodedParameters
        val trailingQuery = url.trailingQuery

        // A non-blank path without a leading slash gets one so it does not run into the authority,
        // e.g. host "h" and path "a" give "h/a".
        if (encodedPath.isNotBlank() && !encodedPath.startsWith("/")) {
            append('/')
        }

        append(encodedPath)

        // The "?" is also written when trailingQuery is set, even with no parameters, so "x?"
        // keeps its empty query.
        if (!encodedParameters.isEmpty() || trailingQuery) {
            append("?")
        }

        // A parameter without values is written as its bare name
        encodedParameters.entries()
            .flatMap { entry ->
                if (entry.value.isEmpty()) listOf(entry.key to null)
                else entry.value.map { entry.key to it }
            }
            .joinTo(this, "&") { (key, value) -> if (value == null) key else "$key=$value" }

        if (url.encodedFragment.isNotEmpty()) {
            append('#').append(url.encodedFragment)
        }
    }
}

@Composable
fun UploadBar(
    state: MutableState<TicketState>,
    event: (AttachmentEvent) -> Unit
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    val uploader: ImageUploader = koinInject<ImageUploader>()

    // The upload runs in the composition's scope, so leaving the composition cancels it.
    val onResult: (List<ByteArray>) -> Unit = remember(event, scope, uploader) {
        { files -> scope.launch { uploader.upload(files, event) } }
    }

    val uploadLauncher: Handler = rememberOnResultLauncher(
        scope,
        UploadLimits(20971520L, 23),
        callback = onResult
    )

    val progressModifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(vertical = 8.dp)
            .background(
                MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)
            )

    Row(
        modifier = progressModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A progress of -1.0f marks no upload in progress. The two panels test opposite
        // conditions, so one of them is shown outside the fades.
        AnimatedVisibility(
            visible = state.value.progress == -1.0f,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ActionCard(state, uploadLauncher, event)
        }

        AnimatedVisibility(
            visible = state.value.progress != -1.0f,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            UploadProgressCard(state, event)
        }
    }
}

// Maps a credential DOM exception type string to its exception; unrecognised types
// fall back to a generic exception carrying the raw type and message.
fun createPublicKeyCredentialException(type: String, message: String?): h2.c_2 {
	var finest: h2.c_2
	try {
		// Built once before matching and passed to every branch. It uses index 26, the same index
		// as the TYPE_UNKNOWN_ERROR branch.
		val unknownDomException = j2.a_2(i2.a_2(26), null)
		val exceptionWithRootCause: Exception
		// Indices 0 to 28 follow the type suffixes in alphabetical order, one per branch. Adding
		// or removing a type must keep each string paired with its own index.
		if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(0), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(1), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(2), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(3), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(4), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(5), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(6), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(7), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(8), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(9), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(10), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(11), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(12), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(13), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(14), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(15), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(16), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(17), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(18), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(19), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(20), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(21), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(22), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(23), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(24), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(25), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(26), message, unknownDomException)
		} else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR") {
			exceptionWithRootCause = a.a_2.v(i2.a_2(27), message, unknownDomException)
		} else {
			// TYPE_WRONG_DOCUMENT_ERROR is the last match. Any other string, including an empty
			// one, throws k2.a_2, which is caught below.
			if (type != "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR") {
				throw k2.a_2()
			}
			exceptionWithRootCause = a.a_2.v(i2.a_2(28), message, unknownDomException)
		}
		finest = exceptionWithRootCause as h2.c_2
	} catch (e: k2.a_2) {
		finest = h2.b_2(type, message)
	}
	return finest
}

fun Nb.h_2.rememberPresenter(composer: B0.r_2): P3.c_2 {
	val context = EmptyCoroutineContext
	composer.startReplaceableGroup(-42744368)
	composer.startReplaceableGroup(-1514954746)
	val placeholderConfig: O3.G_2 = P3.h_2.a
	composer.startReplaceableGroup(388053246)
	composer.startReplaceableGroup(1157296644)
	val z: Boolean = composer.changed(this)
	var o: Any? = composer.rememberedValue()
	// The presenter is rebuilt only when composer.g(this) is true or the slot holds B0.k.a.
	// Otherwise the remembered presenter is reused.
	if (z || o === B0.k.a) {
		o = P3.c_2(this)
		composer.updateRememberedValue(o)
	}
	composer.endReplaceGroup()
	val presenter = o as P3.c_2
	B0.b_2.f(composer, presenter, P3.e_2(context, presenter, null))
	B0.b_2.f(composer, presenter, P3.g_2(context, presenter, null))
	A2.a_2.v(composer, false, false, false)
	return presenter
}

fun DrawSurface(modifier: FilterOption, enabled: Boolean, onClick: () -> Unit, composer: B0.r_2, changedFlags: Int) {
	composer.startRestartGroup(-1220667724)
	// Changed-flag bits for each parameter, as the Compose runtime expects them.
	var b: Int
	if ((changedFlags and 6) == 0) {
		b = (if (composer.changed(modifier)) 4 else 2) or changedFlags
	} else {
		b = changedFlags
	}
	if ((changedFlags and 0x30) == 0) {
		b = b or (if (composer.changed(enabled)) 32 else 16)
	}
	val flags: Int = if ((changedFlags and 0x180) == 0) b or (if (composer.changedInstance(onClick)) 256 else 128) else b
	// 0x93 keeps bits 0, 1, 4 and 7, and 146 = 2 + 16 + 128. The body is skipped only when all
	// three slots hold 2, 16 and 128, bit 0 is clear and composer.C() is true. 2, 16 and 128 are
	// the values also set when g, h and i return false.
	if ((flags and 0x93) == 146 && composer.skipping) {
		composer.skipToGroupEnd()
	} else {
		val colors: K1_2 = d0_2.b(composer)
		val borderColor: Long = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).primary
		val borderWidth = 1f
		val border: a0.w_2 = d0_2.a(true, enabled, borderColor, borderWidth, borderWidth, composer, 52)
		val chipModifier: N0.r_2 = androidx.compose.foundation.layout.c_2.r(N0.o_2.b)
		val shape: o0.d_2 = AppDefaults.chipShape
		val label: J0.g_2 = J0.m_2.d(-1910802777, ChipLabelContent(modifier, enabled, 0), composer)
		val icon: J0.g_2 = J0.m_2.d(-823214038, ChipLabelContent(modifier, enabled, 1), composer)
		val shifted = flags shr 3
		// shifted moves each parameter's flag bits down by 3 to fit the argument order of H_2.a.
		// enabled's 0x30 becomes 0x6 under mask 0xe, and onClick's 0x180 becomes 0x30 under mask
		// 0x70. modifier's bits drop out.
		app.ui.lambda.H_2.a(enabled, onClick, label, chipModifier, false, icon, null, shape, colors, null, border, null, composer, (shifted and 0xe) or 0xc30d80 or (shifted and 0x70), 0)
	}
	val s_2: z0_2? = composer.endRestartGroup()
	if (s_2 != null) {
		// The scope from composer.t() receives the caller's original changedFlags, not the
		// computed flags. When t() returns null, nothing is stored.
		s_2.updateScope(ChipRecomposer(modifier, enabled, onClick, changedFlags, 3))
	}
}

fun describeActivity(activity: AppCompatActivity): String {
	return java.lang.StringBuffer().append(ClassNameCache.nameOf(activity.javaClass.kotlin)).append("@").append(activity.hashCode()).toString()
}

fun BindState(state: P3.c_2, state1: g0_2<Any?>, composer: B0.r_2, changedFlags: Int) {
	composer.startRestartGroup(774558212)
	var b2: Int
	if ((changedFlags and 6) == 0) {
		// Bit 8 of changedFlags decides whether state is checked with composer.i instead of
		// composer.g. Either way the slot gets 4 or 2.
		val changed: Boolean = if ((changedFlags and 8) == 0) composer.changed(state) else composer.changedInstance(state)
		b2 = (if (changed) 4 else 2) or changedFlags
	} else {
		b2 = changedFlags
	}
	if ((changedFlags and 0x30) == 0) {
		b2 = b2 or (if (composer.changed(state1)) 32 else 16)
	}
	// Same test for two parameters: 0x13 keeps bits 0, 1 and 4, and 18 = 2 + 16.
	if ((b2 and 0x13) == 18 && composer.skipping) {
		composer.skipToGroupEnd()
	} else {
		// readyState starts false and is created only when the slot holds the companion value. It
		// is therefore kept across recompositions rather than reset.
		composer.startReplaceGroup(1849434622)
		var o: Any? = composer.rememberedValue()
		val companion: b0_2 = B0.k.a
		if (o === companion) {
			o = B0.b_2.v(false)
			composer.updateRememberedValue(o)
		}
		val readyState = o as g0_2<Any?>
		composer.endReplaceGroup()
		composer.startReplaceGroup(5004770)
		var o3: Any? = composer.rememberedValue()
		if (o3 === companion) {
			// startEffect captures this first readyState and is never rebuilt, since it is created
			// only for an empty slot.
			o3 = PreviewDelayCoroutine(readyState, null)
			composer.updateRememberedValue(o3)
		}
		val startEffect = o3 as suspend CoroutineScope.() -> Unit
		composer.endReplaceGroup()
		B0.b_2.f(composer, Unit, startEffect)
		composer.startReplaceGroup(1849434622)
		var o5: Any? = composer.rememberedValue()
		if (o5 === companion) {
			o5 = B0.b_2.q(SupplierDispatch(state, 0))
			composer.updateRememberedValue(o5)
		}
		val sizeState2 = o5 as f1_2
		var o6: Any? = pc.s_2.g(1849434622, composer, false)
		if (o6 === companion) {
			o6 = B0.b_2.v(null)
			composer.updateRememberedValue(o6)
		}
		val mutableState4 = o6 as g0_2<Any?>
		composer.endReplaceGroup()
		// aString is null when sizeState2 holds no target.
		val target = sizeState2.getValue() as PreviewTarget?
		val aString: String? = target?.id
		composer.startReplaceGroup(-1224400529)
		// refreshEffect is rebuilt only when state1's slot holds 32 or the slot is empty. A change
		// to state alone does not rebuild it.
		val z: Boolean = (b2 and 0x70) == 32
		var o7: Any? = composer.rememberedValue()
		if (z || o7 === companion) {
			o7 = PreviewRefreshCoroutine(mutableState4, readyState, state1, sizeState2, null)
			composer.updateRememberedValue(o7)
		}
		val refreshEffect = o7 as suspend CoroutineScope.() -> Unit
		composer.endReplaceGroup()
		B0.b_2.f(composer, aString, refreshEffect)
	}
	val s_2: z0_2? = composer.endRestartGroup()
	if (s_2 != null) {
		s_2.updateScope(ComposableUpdater(state, state1, changedFlags, 14))
	}
}

fun TopBarBackButton(controller: Q0_2?, goBack: () -> Unit, composer: B0.r_2, changedFlags: Int) {
	composer.startRestartGroup(-287383848)
	var b: Int
	if ((changedFlags and 6) == 0) {
		b = (if (composer.changed(controller)) 4 else 2) or changedFlags
	} else {
		b = changedFlags
	}
	if ((changedFlags and 0x30) == 0) {
		b = b or (if (composer.changedInstance(goBack)) 32 else 16)
	}
	// As in BindState, 18 = 2 + 16 with bit 0 clear; any other combination runs the body.
	if ((b and 0x13) == 18 && composer.skipping) {
		composer.skipToGroupEnd()
	} else {
		val modifierCompanion: androidx.compose.ui.Modifier = N0.o_2.b
		val fillElement: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
		composer.startReplaceGroup(1849434622)
		val o2: Any? = composer.rememberedValue()
		val companion: b0_2 = B0.k.a
		val interactionSource = (if (o2 === companion) Y.a_2.k(composer) else o2) as e0.k
		composer.endReplaceGroup()
		composer.startReplaceGroup(5004770)
		val controllerChanged: Boolean = (b and 0xe) == 4
		var o3: Any? = composer.rememberedValue()
		if (controllerChanged || o3 === companion) {
			o3 = NullableInvokeAction(controller, 5)
			composer.updateRememberedValue(o3)
		}
		val onRowClick = o3 as () -> Unit
		composer.endReplaceGroup()
		val rowModifier: N0.r_2 = androidx.compose.foundation.a_2.f(fillElement, interactionSource, null, false, null, onRowClick, 28)
		val verticalAlignment: N0.i_2 = N0.c_2.k
		val measurePolicy: r0_2 = q0_2.a(g0.l_2.a, verticalAlignment, composer, 48)
		val compoundKeyHash: Int = composer.compoundKeyHash
		val localMap: t0_2 = composer.currentCompositionLocalMap
		val materialized: N0.r_2 = N0.a_2.d(composer, rowModifier)
		val nodeFactory: l1.i_2 = l1.j_2.b
		// Emits the row layout node and applies its policy, locals and modifier.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(nodeFactory)
		} else {
			composer.useNode()
		}
		B0.b_2.A(composer, measurePolicy, l1.j_2.f)
		B0.b_2.A(composer, localMap, l1.j_2.e)
		val setCompoundHash: l1.h_2 = l1.j_2.g
		// The compound key hash is written when the node is new or when the slot read differs from
		// composer.P.
		if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
			Y.a_2.s(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
		}
		B0.b_2.A(composer, materialized, l1.j_2.d)
		val painter: a1.f_2 = Oc.n_2.c(d1.c_2.b(Icons.backIcon(), Icons.backIconRtl(), composer) as Oc.e_2, composer, 0)
		val colorSchemeLocal: g1_2<*> = app.ui.lambda.K_2.a
		val iconColor: Long = (composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).onBackground
		// Shifting by 9 moves goBack's flags from 0x30 to 0x6000, the 0xe000 slot of the fifth
		// argument. controller's bits (0xe shl 9 = 0x1c00) fall outside the mask and are dropped.
		a.a_2.r(null, null, painter, "Go Back", goBack, U0.l_2(iconColor, 5), composer, ((b shl 9) and 0xe000) or 0xc00, 3)
		if (!(1.0f > 0.0)) {
			h0.a_2.a("invalid weight; must be greater than zero")
		}
		g0.f_2.d(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
		val paddingModifier: N0.r_2 = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16f, 8f)
		d1.c_2.V(composer)
		val title: String = Strings.screenTitle.d(composer)
		val typography: j3 = w1.v_2.d(composer)
		val textColor: Long = (composer.consume(colorSchemeLocal) as app.ui.lambda.I_2).onBackground
		val fontWeight: A1.y_2 = A1.y_2.n
		i3_2.b(
			title,
			paddingModifier,
			0L,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			app.text2.P_2.a(
				typography.titleMedium,
				textColor,
				0L,
				fontWeight,
				null,
				null,
				0L,
				null,
				0,
				0,
				0L,
				null,
				null,
				16777210
			),
			composer,
			48,
			0,
			65532
		)
		// Ends the row begun at composer.c0(). The icon, weight element and title above are
		// emitted between the two calls.
		composer.endNode()
	}
	val s_2: z0_2? = composer.endRestartGroup()
	if (s_2 != null) {
		s_2.updateScope(TopBarRecomposer(controller, goBack, changedFlags, 0))
	}
}

/**
 * Example: e = "u", f = "p", a_5 = "host", c = 8080 and this.c().b = 80 give "u:p@host:8080". All
 * values are appended as stored, with no percent-encoding.
 */
fun Ca.F_2.buildAuthority(): String {
	val builder = java.lang.StringBuilder()
	val sbq = java.lang.StringBuilder()
	val username: String? = this.e
	val password: String? = this.f
	if (username != null) {
		sbq.append(username)
		if (password != null) {
			sbq.append(':')
			sbq.append(password)
		}
		// A password without a username is dropped, and an empty username still yields a leading
		// "@".
		sbq.append("@")
	}
	builder.append(sbq.toString())
	builder.append(this.a_5)
	val port: Int = this.c
	// The port is omitted when unset or equal to the protocol's default port.
	if (port != 0 && port != this.c().b) {
		builder.append(":")
		builder.append(this.c.toString())
	}
	return builder.toString()
}

/**
 * Segments are joined without adding a leading slash. For example, ["a", "b"] gives "a/b" and ["",
 * "a"] gives "/a".
 */
fun Ca.F_2.getPathString(): String {
	val pathSegmentAsList: List<String> = this.h
	if (pathSegmentAsList.isEmpty()) return ""
	if (pathSegmentAsList.size == 1) {
		// A single empty segment maps to "/", the same result as joining ["", ""]. A single
		// non-empty segment is returned bare.
		return if (pathSegmentAsList.first().length == 0) "/" else pathSegmentAsList.first()
	}
	return pathSegmentAsList.joinToString("/")
}


operator fun Any.minus(other: Any): Serializable {
    val this_ = widenUnsigned(this)
    val other_ = widenUnsigned(other)
    return when {
        // A Number paired with NoValue gives NaN rather than an error.
        this_ is Number && other_ is NoValue || this_ is NoValue && other_ is Number -> Float.NaN

        // Long minus Long stays Long and Double minus Double stays Double.
        this_ is Long && other_ is Long -> this_ - other_
        this_ is Double && other_ is Double -> this_ - other_

        // Any other pair of Numbers is subtracted as Double.
        this_ is Number && other_ is Number ->
            this_.toDouble() - other_.toDouble()

        // Lists are subtracted pairwise up to the shorter length, e.g. [5, 3, 1] - [1, 1] = [4.0,
        // 2.0].
        this_ is List<*> && other_ is List<*> -> {
            val thisList = this_
            val otherList = other_
            val n = min(thisList.size, otherList.size)
            val newValue = ArrayList<Double>(n)
            for (i in 0 until n) {
                newValue += (thisList[i] as Number).toDouble() - (otherList[i] as Number).toDouble()
            }
            newValue
        }

        else -> {
            // If either side is text, both are parsed as Double, e.g. "2.5" - 1 = 1.5. Text that
            // is not numeric throws NumberFormatException.
            if (this_ is CharSequence || other_ is CharSequence) this_.toString().toDouble() - other_.toString().toDouble()
            else error("Cant subtract $other_ from $this_")
        }
    }
}

fun Modifier.withItems(
    items: List<Any?>? = null,
): Modifier = composed {
    animatedItemsModifier(durationMillis = 1400, items = items)
}

/**
 * For keyframed values with more than one sample, sums the value at [sampleRate] points
 * starting half of [sampleBlur] before the current time and returns the average.
 */
fun sampleValue(value: KeyframeValue<Any?>, state: ExpressionState, sampleBlur: Float, sampleRate: Int): Any {
    return if (value is KeyframeList<*> && sampleRate > 1) {
        val blurHalf = sampleBlur / 2f
        // Time is converted to seconds, e.g. 1500 ms with a blur of 0.2 gives samples starting at
        // 1.4.
        val startSeconds = state.time.inWholeMilliseconds / 1000f
        val startFrame = startSeconds - blurHalf
        val endFrame = (startSeconds + blurHalf)
        val frameStep = (endFrame - startFrame) / (sampleRate - 1)

        var sum: Any? = null
        repeat(sampleRate) { index ->
            val frame = startFrame + index * frameStep
            var newValue: Any? = state.onTime(frame, value::raw)
            sum = when {
                (sum == null || sum is Number) && newValue is Number -> {
                    (sum as? Number)?.toFloat()?.plus(newValue.toFloat()) ?: newValue
                }

                (sum == null || sum is List<*>) && newValue is List<*> -> {
                    // Lists are summed element by element into a copy of the first sampled list,
                    // so the value returned by the state is not mutated. The copy's length comes
                    // from the first sample.
                    sum?.let { sumList ->
                        newValue as List<Float>
                        sumList as MutableList<Float>
                        sumList.indices.forEach {
                            sumList[it] += newValue[it]
                        }
                        sumList
                    } ?: newValue.toMutableList()
                }

                else -> sum
            }
        }

        // A numeric sum is averaged as a Float, and list sums are divided in place.
        when (sum) {
            is Number -> sum.toFloat() / sampleRate
            is MutableList<*> -> {
                val list = sum as MutableList<Float>
                val n = list.size
                repeat(n) {
                    list[it] = list[it] / sampleRate
                }
                list
            }

            else -> sum
        }!!
    } else {
        value.evaluate(state)
    }
}

/**
 * A null nativeName falls back to name, and a null name becomes "".
 */
inline fun CountryDto.toCoreModel(): CountryEntity =
    CountryEntity(
        id = id,
        name = name.orEmpty(),
        nativeName = nativeName ?: name.orEmpty(),
        emoji = emoji,
        flagFilename = flagFilename.orEmpty()
    )

private inline fun CountryEntity.toRenderModel(): CountryModel =
    CountryModel(
        id = id,
        name = name,
        nativeName = nativeName,
        emoji = emoji,
        flagFilename = flagFilename
    )

@Composable
internal fun StatefulContent(
    state: MutableState<PreviewChatAdminState>,
    pagingFlow: StateFlow<PagingData<Any>>,
    onAction: (Any) -> Unit,
) {
    val items = pagingFlow.collectAsLazyPagingItems()
    val showPreview = state.value.showPreview

    // Keyed on showPreview, so syncPreview is cancelled and restarted each time the flag changes.
    LaunchedEffect(showPreview) {
        syncPreview(state, onAction, items)
    }
    BindState(items, state)

    val actions: AttachmentActions = koinInject()

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(bottom = 54.dp),
        state = state.value.listState,
    ) {
        attachmentItems(items, state, actions, onAction)
    }

    // Overlay shown while the first page is not settled
    if (items.loadState.refresh !is LoadState.NotLoading) {
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadStateIndicator(
                items = items,
                content = { CircularProgressIndicator() },
                size = 20,
                onRetry = { items.retry() },
            )
        }
    }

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
    val activity = remember(viewModelScope, reaction) { viewModelScope.dao.loadChat(reaction) }
    // fetchMessage runs in an effect keyed on the chat and text, while the chat is observed below.
    LaunchedEffect(activity, reaction) { viewModelScope.fetchMessage(activity, reaction) }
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

/**
 * Lays out an animated header strip above a scrollable form whose width depends on
 * screenWidthDp(). State is read through state.value at each use rather than captured once.
 */
@Composable
public fun DrawContent(
    state: State<CompleteProfileState>,
    windowSize: WindowSize,
    contentWidth: Dp,
    onEvent: (CompleteProfileEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxHeight().systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .entranceAnimation(state.value.stage is ProfileStage, 600, 500, 1.2f, 2)
                .fillMaxWidth()
                .height(adaptiveDp(22)),
        ) {
            Spacer()
            AnimatedReveal(
                modifier = Modifier.align(Alignment.Center),
                visible = state.value.stage is ProfileStage,
                delayMillis = 600,
                content = { IntroLogo() },
            )
            // Built once and kept across recompositions, so DecorationImages always receives the
            // same list instance in this fixed order.
            val images = remember {
                listOf(
                    Images.decorationFive,
                    Images.decorationTwo,
                    Images.decorationFour,
                    Images.decorationThree,
                    Images.decorationOne,
                )
            }
            AnimatedBackdrop {
                DecorationImages(images = images, state = state)
            }
        }

        val screenWidth = screenWidthDp()
        // Buckets are checked from smallest up, so each bound is exclusive. For example, 399 dp
        // gives CompactWindow and 400 dp gives MediumWindow.
        val currentSize = when {
            screenWidth < 250 -> TinyWindow()
            screenWidth < 400 -> CompactWindow()
            screenWidth < 600 -> MediumWindow()
            else -> ExpandedWindow()
        }

        Box(
            modifier = if (isNarrow(currentSize)) {
                Modifier.padding(start = 16.dp, end = 16.dp).fillMaxHeight()
            } else {
                Modifier.width(contentWidth)
            },
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LayoutSpacer(Modifier.height(16.dp))
                ObserveLanguage()
                Text(
                    text = rememberTypewriterText(Strings.welcomeTitle, 1500L),
                    style = currentTypography().titleMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
                LayoutSpacer(Modifier.height(8.dp))
                // The first fade-in argument grows down the form (4000, 4650, 4800, 5400),
                // staggering each element behind the one above it. The subtitle keys on any
                // ProfileStage, while the later fields key only on ProfileStage.Details.
                val subtitleModifier = rememberFadeIn(4000, state.value.stage is ProfileStage)
                ObserveLanguage()
                Text(
                    text = Strings.welcomeSubtitle.localized(),
                    modifier = subtitleModifier,
                    textAlign = TextAlign.Center,
                    style = currentTypography().bodyMedium,
                )
                LayoutSpacer(Modifier.height(8.dp))

                // The input is only offered while no name has been stored yet.
                if (state.value.account.name.isEmpty()) {
                    val fieldModifier = rememberFadeIn(4650, state.value.stage == ProfileStage.Details)
                    // nameInput is read as a Triple: the second item is the current text and the
                    // third is the validation status shown by the field.
                    val value = state.value.nameInput.second
                    // The name field is laid out left-to-right whatever the active locale's
                    // direction.
                    val textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr)
                    val status = state.value.nameInput.third
                    ObserveLanguage()
                    val hint = Strings.nameHint.localized()
                    InputField(
                        modifier = fieldModifier,
                        hint = hint,
                        value = value,
                        maxLines = 1,
                        textStyle = textStyle,
                        readOnly = false,
                        status = status,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        onValueChange = remember(onEvent) {
                            { onEvent(CompleteProfileEvent.NameChanged(it)) }
                        },
                    )
                }

                // Alignment is chained after the fade modifier so the label hugs the start edge
                // inside the horizontally centered column.
                val firstLabelModifier = rememberFadeIn(4800, state.value.stage == ProfileStage.Details)
                    .align(Alignment.Start)
                // Labels keep their space but stay invisible until validation fails.
                val firstLabelColor = if (state.value.firstChoiceStatus is ValidationError) {
                    MaterialTheme.colorScheme.error
                } else {
                    Color.Transparent
                }
                ObserveLanguage()
                Text(
                    text = Strings.firstChoiceLabel.localized(),
                    modifier = firstLabelModifier,
                    color = firstLabelColor,
                    style = currentTypography().bodyMedium,
                )
                Row(modifier = Modifier.align(Alignment.Start)) {
                    ProfileOption.entries.forEachIndexed { index, option ->
                        AnimatedReveal(
                            visible = state.value.stage is ProfileStage,
                            durationMillis = 600,
                            delayMillis = index * 100 + 5000,
                            content = { FirstChoiceChip(option, state, onEvent) },
                        )
                        // A gap follows every chip, including the last, so each row ends with
                        // trailing space.
                        LayoutSpacer(Modifier.width(Spacing.itemGap))
                    }
                }
                LayoutSpacer(Modifier.height(8.dp))

                val secondLabelModifier = rememberFadeIn(5400, state.value.stage == ProfileStage.Details)
                    .align(Alignment.Start)
                ObserveLanguage()
                val secondLabel = Strings.secondChoiceLabel.localized()
                val secondLabelColor = if (state.value.secondChoiceStatus is ValidationError) {
                    MaterialTheme.colorScheme.error
                } else {
                    Color.Transparent
                }
                Text(
                    text = secondLabel,
                    modifier = secondLabelModifier,
                    color = secondLabelColor,
                    style = currentTypography().bodyMedium,
                )
                Row(modifier = Modifier.align(Alignment.Start)) {
                    ProfileOption.entries.forEachIndexed { index, option ->
                        AnimatedReveal(
                            visible = state.value.stage is ProfileStage,
                            durationMillis = 600,
                            delayMillis = index * 100 + 5000,
                            content = { SecondChoiceChip(option, state, onEvent) },
                        )
                        LayoutSpacer(Modifier.width(Spacing.itemGap))
                    }
                }
                // The extra 72 dp at the end lets the last chip row scroll clear of the bottom
                // edge.
                LayoutSpacer(Modifier.height(72.dp))
            }
        }
    }
}

@Composable
fun signInScreen(viewModel: SignInViewModel, goBack: () -> Unit) {
    // Height of the bottom panel, updated once it has been laid out
    val panelHeight = remember { mutableStateOf(0f) }
    // Every event from the view model closes the screen; the event's content is never inspected.
    CollectEvents(viewModel.events) { goBack() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The State objects are passed down rather than their values, so reads of .value happen
        // inside providerSection and mainly recompose that section.
        val header = viewModel.header.collectAsState()
        val options = viewModel.options.collectAsState()
        providerSection(
            modifier = ScreenLayout.contentModifier().align(Alignment.Center),
            panelHeight = panelHeight,
            header = header,
            options = options,
            selectedIndex = viewModel.selectedIndex,
            onSelect = { viewModel.onOptionSelected(it) },
        )
        // navigationBarsPadding keeps the confirm button above the system navigation bar.
        Box(modifier = Modifier.navigationBarsPadding().fillMaxSize()) {
            Box(modifier = ScreenLayout.contentModifier().align(Alignment.BottomCenter)) {
                val status by viewModel.status.collectAsState()
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { panelHeight.value = it.size.height.toFloat() }
                ) {
                    // The message takes space only while status is a Failure. It fades in and out,
                    // and its appearing pushes the button's content upward.
                    AnimatedVisibility(
                        visible = status is Failure,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        FailureMessage(status)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { viewModel.onConfirm() },
                    ) {
                        ConfirmLabel(status)
                    }
                }
            }
            // The top bar is drawn last in this Box, so it sits above the other content where they
            // overlap.
            BackTopBar(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(8.dp),
                AppText.ScreenTitle.text(),
                goBack,
            )
        }
    }
}

@Composable
fun providerSection(
    modifier: Modifier,
    panelHeight: State<Float>,
    header: State<Any?>,
    options: State<List<Any>>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = animatedText(AppText.PickerTitle, 200L),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineSmall,
        )
        // This weight matches the one below the picker, so leftover height is split evenly and the
        // picker stays centred between the title and the bottom spacing.
        Spacer(modifier = Modifier.weight(0.1f))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // A 36dp highlight band sits behind the picker. Because the Box centres both, it lines
            // up with the middle of the five visible rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .clipShape(ItemShape)
                    .withAlpha(0.5f)
                    .gradientBackground(listOf(GradientStart, GradientEnd))
            )
            OptionPicker(
                items = options.value,
                visibleCount = 5,
                initialIndex = selectedIndex,
                onSelect = { onSelect(it) },
            )
        }
        Spacer(modifier = Modifier.weight(0.1f))
        Spacer(modifier = Modifier.height(scaledDp(13)))
    }
}

@Composable
fun itemList(modifier: Modifier, items: List<Option>, onClickItem: (Int) -> Unit) {
    // The list must be non-empty, because items[0] throws on an empty list. The selection is
    // remembered without keys, so passing a new list does not reset it.
    val (selected, setSelected) = remember { mutableStateOf(items[0]) }
    Column(modifier = modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clipShape(ItemShape)
                    .selectable(
                        selected = item == selected,
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        enabled = true,
                        onClick = {
                            setSelected(item)
                            onClickItem(index)
                        },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = item == selected,
                    onClick = {
                        setSelected(item)
                        onClickItem(index)
                    },
                    modifier = Modifier.size(32.dp),
                )
                Text(
                    text = item.label(),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground
                    ),
                )
            }
        }
    }
}

@Composable
fun signInButtons(
    enabled: Boolean,
    onClickGoogle: () -> Unit,
    onClickApple: () -> Unit
) {
    // Both buttons fade in over 300 ms with no slide. Their 100 and 200 ms delays make the Apple
    // button follow the Google button by 100 ms.
    AppearAnimation(
        visible = enabled,
        durationMillis = 300,
        delayMillis = 100,
        initialOffset = 0,
    ) {
        GoogleSignInButton(onClick = onClickGoogle)
    }
    Spacer(modifier = Modifier.height(16.dp))
    AppearAnimation(
        visible = enabled,
        durationMillis = 300,
        delayMillis = 200,
        initialOffset = 0,
    ) {
        AppleSignInButton(onClick = onClickApple)
    }
}
