/*
 * Collects general helpers and two screens. The helpers cover URL path segment editing, running an
 * external command with a time limit, appending values to a StringBuilder, Android view,
 * preference and matrix utilities, and thin wrappers over LazyColumn and LazyRow. AttachmentScreen
 * reads the TicketService flows and works out a sheet corner radius from the screen width. It
 * hands the ticket state, three shared MutableState flags and the view model's onAction to
 * AttachmentContent, and every field edit or attachment removal goes back through onAction as a
 * TicketAction. Content reads PreviewChatAdminViewModel's uiState, draws the header and scrollable
 * body, and lays an animated overlay on top while the state asks for it.
 */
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
import app.chat.preview.PreviewChatAdminState
import app.chat.preview.PreviewChatAdminViewModel
import app.download.SessionDataSource
import app.layout.isCompactWidth
import app.profile4.CompleteProfileState
import app.profile4.ProfileViewModel
import app.resources.Drawables
import app.ui.screen.ChatScreens
import app.ui.insets.bottomInset
import app.ui.insets.topInset
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.HorizontalLine
import app.ui.util.ScrollableBody
import app.ui.util.dpToPx
import app.ui.util.scaledHeight
import app.ui.util.scaledWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.chat4.TicketState
import app.crop2.ImageUploader
import app.device.ErrorResult
import app.device.Result
import app.device.Success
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
import app.chat3.NullableInvokeAction
import app.strings.Strings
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
import model.animation.KeyframeValue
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
import app.chat3.PreviewChatState
import app.chat5.EditorFactory
import app.ui.common.AppUiHelpers
import app.util.StateHelper
import activity.state.ActivityState
import kotlinx.coroutines.runBlocking
import app.serialization.MessageModel
import resources.AppStrings
import app.ui.lambda.K_2
import app.resources.appTypography as currentTypography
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
import images.Images
import sizing.Spacing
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
import app.appearance.GradientColors.End as GradientEnd
import app.appearance.GradientColors.Start as GradientStart
import app.ui.common.gradientBackground
import android.graphics.BitmapFactory
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.graphics.asImageBitmap
import app.chat4.TicketService
import app.generated.resources.ic_delete
import app.generated.resources.settings_sheet_message
import app.generated.resources.settings_sheet_title
import app.generated.resources.ticket_description
import app.generated.resources.ticket_header
import app.generated.resources.ticket_title
import app.ui.theme.WindowWidthClass
import app.ui.util.ObserveAsEvents
import app.ui.util.UiUtils
import app.ui.util.scaledDp
import app.ui.util.screenWidth
import org.jetbrains.compose.resources.stringResource
import app.ui.handler.RequestHandler
import app.ui.handler.handle
import app.workconstraints.LabeledTextField
import app.ui.session.InputSession
import app.ui.theme.ThumbnailShape
import app.ui.theme.smallIconSize

/**
 * A non-null transform always wins, even for strings and chars. Otherwise strings and chars are
 * appended as they are, and any other value goes through toString.
 */
fun appendItem(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> builder.append(transform(element))
        // A null element goes through StringBuilder.append(CharSequence?), which appends the four
        // letters "null".
        element == null || element is CharSequence -> builder.append(element as CharSequence?)
        element is Char -> builder.append(element)
        else -> builder.append(element.toString())
    }
}

// Appends the components as path segments, merging a slash at the joint
fun URLBuilder.addPathSegments(components: Array<String>) {
    // Each component is split on '/' before encoding, so one component may hold several segments,
    // and a leading '/' gives an empty first segment. For example, arrayOf("/v1/users") becomes
    // ["", "v1", "users"].
    val segments = components.flatMap { it.split('/') }.map { it.encodeURLPathPart() }

    // A trailing slash on the current path shows up as an empty last segment. The size > 1 check
    // keeps the root path [""] from counting as a trailing slash.
    val endsWithSlash = encodedPathSegments.size > 1 &&
        encodedPathSegments.last().isEmpty() &&
        segments.isNotEmpty()
    // A leading slash in the new part is an empty first segment. It is only merged when there is
    // already a path to join onto.
    val startsWithSlash = segments.size > 1 &&
        segments.first().isEmpty() &&
        encodedPathSegments.isNotEmpty()

    // Trace: the path "/api/" is ["", "api", ""] and the new part is ["", "v1", "users"]. Both
    // flags are true, so the result is ["", "api"] + ["v1", "users"], which is "/api/v1/users"
    // with a single slash at the joint.
    encodedPathSegments = when {
        endsWithSlash && startsWithSlash -> encodedPathSegments.dropLast(1) + segments.drop(1)
        endsWithSlash -> encodedPathSegments.dropLast(1) + segments
        startsWithSlash -> encodedPathSegments + segments.drop(1)
        else -> encodedPathSegments + segments
    }
}

/**
 * Every failure is turned into an ErrorResult carrying the Throwable, never thrown: a launch
 * error, the timeout, a non-zero exit or a failed read. Only an exit code of 0 yields Success with
 * the whole standard output decoded as UTF-8.
 */
fun runCommand(cmd: List<String>): Result<String, Throwable?> = try {
    val p: Process = Runtime.getRuntime().exec(cmd.toTypedArray())
    val output = java.util.concurrent.CompletableFuture.supplyAsync {
        p.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
    // Gives the process one second before killing it
    if (!p.waitFor(1000, TimeUnit.MILLISECONDS)) {
        // The process is killed before the TimeoutException is raised, so a command that hangs
        // does not outlive the call.
        p.destroy()
        throw TimeoutException()
    }

    // exitValue is safe to call here because waitFor returned true, so the process has ended.
    if (p.exitValue() == 0) {
        // Standard output is drained while the process runs and used only after it has exited with code 0.
        val x = output.get()
        Success(x)
    } else {
        // A non-zero exit code carries no detail; the caller only receives a bare Exception inside
        // the ErrorResult.
        throw Exception()
    }
} catch (e: Throwable) {
    // Throwable is caught rather than Exception, so errors such as an interrupt or an
    // out-of-memory error from reading the output also end up here.
    ErrorResult(e)
}

/**
 * Returns three stops that start and end on the same translucent surfaceVariant, so a gradient
 * built from them fades in and out to the same colour. It reads MaterialTheme, so it must be
 * called during composition.
 */
@Composable
fun shimmerColors(): List<Color> = listOf(
    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.1f),
    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
)

/**
 * Clips the content, and anything it draws later, to the given shape in a graphics layer rather
 * than only clipping its background.
 */
fun Modifier.clipToShape(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

/**
 * Keeps graphicsLayer's default shape, so the content is clipped to its rectangular bounds.
 */
fun Modifier.clipContent(): Modifier = graphicsLayer(clip = true)

/**
 * Returns the attached parent if there is one; otherwise it checks a tag kept on the view under a
 * fixed id.
 */
fun findViewParent(view: View): ViewParent? {
	val parent: ViewParent? = view.getParent()
	if (parent != null) {
		return parent
	}
	// Falls back to a parent stored as a view tag when the view is detached.
	val tag = view.getTag(0x7f0901f7)
	// The result is null when the tag is absent or holds something that is not a ViewParent.
	return tag as? ViewParent
}

/**
 * Opens the file named "<package name>_preferences" in mode 0, which is Context.MODE_PRIVATE.
 */
fun Context.getAppPreferences(): SharedPreferences {
	return this.getSharedPreferences(
		java.lang.StringBuilder().append(this.getPackageName()).append("_preferences").toString(),
		0
	)
}

/**
 * Maps a single-bit flag from 1 to 512 to its bit position, so 64 gives 6 and 512 gives 9. Zero,
 * combined flags such as 3, and any value above 512 throw IllegalArgumentException.
 */
fun typeToIndex(type: Int): Int =
    when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, " + "type=" + type)
    }

/**
 * Extracts a 5-bit field starting at bit b, so the result is always in 0..31. For example, bits =
 * 0b1110000 and b = 4 give 0b111 = 7.
 */
public inline fun bitField(bits: Int, b: Int): Int {
    return (bits shr b) and 31
}

/**
 * Passes the rectangle's four edges and the framework Paint to the platform canvas. The caller
 * must balance this with a restore.
 */
inline fun Canvas.saveLayer(rect: Rect, paint: AndroidPaint) {
    nativeCanvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint.asFrameworkPaint())
}

/**
 * Replaces the path rather than appending to it. The value is split as it is, with no encoding.
 */
inline fun URLBuilder.setSegments(value: String) {
    encodedPathSegments = when {
        // A blank value clears the path entirely.
        value.isBlank() -> emptyList()
        // A lone "/" becomes a single empty segment, the form addPathSegments treats as the root
        // path.
        value == "/" -> listOf("")
        else -> value.split('/').toMutableList()
    }
}

/**
 * Sets this matrix from the 4x4 values in [matrix].
 *
 * The first nine entries of [matrix] are used as scratch space for the 3x3 values
 * and are restored afterwards.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.setFromMatrixArray(matrix: FloatArray) {
    // All values needed for the 3x3 and for the restore are copied out before any slot is
    // overwritten.
    val m00 = matrix[0x0]
    val m01 = matrix[0x1]
    val m02 = matrix[0x2]
    val m03 = matrix[0x3]
    val m10 = matrix[0x4]
    val m11 = matrix[0x5]
    val m12 = matrix[0x6]
    val m13 = matrix[0x7]
    val m20 = matrix[0x8]
    val m21 = matrix[0xC]
    val m22 = matrix[0xD]
    val m23 = matrix[0xF]


    // The nine slots are filled from source indices 0, 4, 12, 1, 5, 13, 3, 7 and 15 in that order.
    // m02, m12 and m20 are read only so that slots 2, 6 and 8 can be put back afterwards.
    matrix[0] = m00
    matrix[1] = m10
    matrix[2] = m21
    matrix[3] = m01
    matrix[4] = m11
    matrix[5] = m22
    matrix[6] = m03
    matrix[7] = m13
    matrix[8] = m23
    // Matrix.setValues reads only the first nine entries of the array.
    setValues(matrix)

    // Writes the saved values back into slots 0 to 8. Slots 9 and above were never changed, so the
    // caller's array is the same after the call.
    matrix[0x0]  = m00
    matrix[0x1]  = m01
    matrix[0x2]  = m02
    matrix[0x3]  = m03

    matrix[0x4]  = m10
    matrix[0x5]  = m11
    matrix[0x6]  = m12
    matrix[0x7]  = m13

    matrix[0x8]  = m20
}

/**
 * A missing name becomes an empty string, and a missing nativeName falls back to the name and then
 * to an empty string. The other fields are copied unchanged.
 */
inline fun CountryDto.parseRenderModel() =
    CountryModel(
        id = id,
        name = name.orEmpty(),
        nativeName = nativeName ?: name.orEmpty(),
        emoji = emoji,
        flagFilename = flagFilename
    )

/**
 * Passes every argument straight to LazyColumn under another name. When roundedCorners turns on
 * reverseLayout, the default vertical arrangement switches to Bottom, so a short list sits against
 * the end where the reversed list starts.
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
 * The LazyRow counterpart of BorderedSurface. Here the default arrangement stays Start even when
 * requestFocus reverses the layout.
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

/**
 * The view model of [vmClass] from Koin in [scope], kept in [viewModelStore] under the class's
 * default key (Koin's resolveViewModel), built with [parameters].
 */
fun createViewModel(
    vmClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>,
    viewModelStore: androidx.lifecycle.ViewModelStore,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.ParametersDefinition?,
): androidx.lifecycle.ViewModel =
    org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, null, extras, null, scope, parameters)

/**
 * The three flags and the coroutine scope are created here and shared with AttachmentContent. The
 * sheet's confirm callback there sets errorState, which drives the request handler on a later
 * recomposition.
 */
@Composable
fun AttachmentScreen(viewModel: TicketService, goBack: () -> Unit) {
    val expandedState = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf(false) }
    val showSettingsRequest = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    viewModel.titleFlow.collectAsState()
    val content = viewModel.contentFlow.collectAsState()
    val width = screenWidth()
    // For example, a width of 320.dp is below 400.dp but not below 250.dp, so it is Compact and
    // gets a corner radius of 280.dp, while 600.dp or more is Expanded and gets 380.dp.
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
    // Whatever value an event carries, each one emitted on events leaves the screen.
    ObserveAsEvents(viewModel.events) { goBack() }
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier.fillMaxSize().padding(top = topInset(), bottom = bottomInset()),
            contentAlignment = Alignment.Center
        ) {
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
        // Drawn after the centered form inside the same Box, so the error text and send controls
        // sit on top of it at the bottom edge.
        Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            // An empty resultMessage means there is nothing to report, and the error line takes up
            // no space.
            if (content.value.resultMessage.isNotEmpty()) {
                Text(
                    text = content.value.resultMessage,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            renderEventContent(content, viewModel::onAction)
            // Adds only the part of the bottom inset beyond the system bars. This matters because
            // AttachmentContent already leaves space for the system bars itself.
            Spacer(
                modifier = Modifier.height(
                    bottomInset() - WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
                )
            )
        }
    }
}

/**
 * Shows the ticket title and description fields with an optional image thumbnail, plus a confirm
 * sheet. Field edits and removal go out through onAttach; nothing is stored here.
 */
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
    // Runs in the composition body. It is reset at once, so each time the flag is set, the handler
    // runs once on the next recomposition.
    if (errorState.value) {
        koinInject<RequestHandler>().handle()
        errorState.value = false
    }
    // The sheet is shown while showSettingsRequest is true. Dismissing it only clears that flag,
    // and confirming also sets errorState.
    val sheetState = rememberModalBottomSheetState()
    UiUtils.showConfirmSheet(
        showSettingsRequest,
        sheetState,
        cornerRadius = cornerRadius,
        title = stringResource(Res.string.settings_sheet_title),
        message = stringResource(Res.string.settings_sheet_message),
        onConfirm = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // Runs after the hide animation's coroutine finishes, so the sheet closes before
                // the flags change and the handler runs.
                showSettingsRequest.value = false
                errorState.value = true
            }
        },
        onDismiss = { showSettingsRequest.value = false }
    )
    // Two weighted spacers, one above the header and one below the fields, split the free height
    // evenly, which keeps the form vertically centered.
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
            // The thumbnail is overlaid on the lower end corner of the description field only
            // while the state holds an optimized image.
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
                    // The bitmap is decoded from the attachment's raw bytes as part of
                    // composition.
                    val imageBitmap = ticketState.value.optimizedImage?.let { image ->
                        val bytes = image.data
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap()
                    } ?: BitmapFactory.decodeByteArray(ByteArray(0), 0, 0).asImageBitmap()
                    Image(
                        bitmap = imageBitmap,
                        contentDescription = "attach",
                        modifier = Modifier.fillMaxSize()
                    )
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
                                // Sends the image held in the state at tap time, not a value
                                // captured when the thumbnail was composed.
                                onAttach(TicketAction.RemoveAttachment(ticketState.value.optimizedImage))
                            },
                        colorFilter = ColorFilter.tint(Color.Red)
                    )
                }
            }
        }
        // Matches the weight of the top spacer so the form stays centered.
        Spacer(modifier = Modifier.weight(1f))
        // Keeps the column's last item clear of the system navigation bar.
        Spacer(modifier = Modifier.height(WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()))
    }
}


/**
 * The overlay is declared after the Box, so when visible it draws over the whole screen. It scales
 * from 90% with a fade both in and out.
 */
@Composable
fun Content(viewModel: PreviewChatAdminViewModel, goBack: () -> Unit) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Back press closes the overlay while it is shown
    BackHandler(enabled = state.value.showOverlay) {
        viewModel.dismissOverlay()
    }

    Box(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        // Any string from the body is forwarded unchanged to the view model's onAction.
        Content(state, viewModel.events, goBack) { viewModel.onAction(it) }
    }

    AnimatedVisibility(
        visible = state.value.showOverlay,
        enter = fadeIn() + scaleIn(initialScale = 0.9f),
        exit = fadeOut() + scaleOut(targetScale = 0.9f)
    ) {
        PreviewChatAdminOverlay(state, viewModel)
    }
}

/**
 * Stacks the header, a divider and a scrollable body, padded by the top and bottom insets. The
 * data flow is passed to the body untouched.
 */
@Composable
fun Content(
    state: State<PreviewChatAdminState>,
    data: StateFlow<String>,
    goBack: () -> Unit,
    onEvent: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(top = topInset(), bottom = bottomInset())
    ) {
        VerifiedScreen { goBack() }
        HorizontalLine(Modifier)
        ScrollableBody {
            PreviewChatAdminBody(state, data, onEvent)
        }
    }
}

/**
 * A header row with a back button, the logo at size 32, and the title with a verified badge above
 * a green status dot and its label.
 */
@Composable
fun VerifiedScreen(goBack: () -> Unit) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageButton(
            imageVector = vectorResource(pickResource(Res.drawable.ic_back, Res.drawable.ic_back_alt)),
            contentDescription = "Go Back",
            onClick = goBack,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
        )
        PainterImage(
            modifier = Modifier,
            painter = painterResource(Res.drawable.logo),
            size = 32,
        )
        Column {
            Row {
                Text(
                    text = AppStrings.screenTitle.resolve(),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                Icon(
                    imageVector = vectorResource(Res.drawable.ic_verified),
                    contentDescription = "verified",
                    modifier = Modifier.size(Dimens.badgeSize),
                    tint = Color.Unspecified,
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Status dot
                Box(Modifier.clip(CircleShape).background(Color.Green).size(Dimens.dotSize))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = AppStrings.statusLabel.resolve(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

}

/** The ticket's send button (renderEventContent) in the compiled form ComposeDispatchLambda calls: (changed, composer, state, onAction). */
@Suppress("UNCHECKED_CAST")
fun renderEventContent(changed: Int, composer: androidx.compose.runtime.Composer, state: MutableState<*>, onAction: (Any?) -> Any?) =
    B0.composeWith(composer) { renderEventContent(state as State<TicketState>) { onAction(it) } }

/**
 * A message's reactions dialog (MessageDialog, held) in the compiled form LayoutAction calls: whose
 * message it is (the own name when [isSelf]), its text, and its reactions' pictures, a tap handing
 * that reaction to [onSendReaction].
 */
fun MessageDialog(
    onSendReaction: app.ui.image.ImageRef, isSelf: Boolean, state: State<*>, message: MessageModel,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = B0.composeWith(composer) {
    // The state must hold a PreviewChatState; any other value makes this cast throw.
    val chat = state.value as PreviewChatState
    Column(Modifier.padding(16.dp)) {
        // For another user's message, a missing profile or name shows an empty title.
        Text(if (isSelf) chat.profile.fullName else chat.otherUserProfile?.viewName.orEmpty(), style = MaterialTheme.typography.titleMedium)
        Text(message.message.orEmpty())
        Row {
            // One 32.dp image is shown per reaction in list order, and an empty list leaves the
            // row blank.
            message.reactions.forEach { reaction ->
                coil3.compose.AsyncImage(reaction.imageUrl, null, Modifier.size(32.dp).clickable { onSendReaction.onReaction(reaction) })
            }
        }
    }
}
