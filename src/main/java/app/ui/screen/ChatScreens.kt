/*
 * Gathers small helpers and Compose screens for the chat and settings UI. parseQueryParams splits
 * a query string into Ktor Parameters by scanning for '&' and '=' and handing each segment to
 * parseQueryPair, which trims names and values with findTrimmedStart and findTrimmedEnd. Other
 * top-level helpers slice a TextFieldValue around its selection, check for or post to the main
 * Looper's thread, and validate arguments. The ChatScreens companion exposes Koin accessors and
 * @JvmStatic entry points that take an explicit Composer and hand their content to B0.composeWith.
 * The screens are ShowScreen, MainScreen, ChatListScreen and two ChatListTabs overloads;
 * MainScreen measures its bottom controls into a shared state that ChatListTabs reads back to pad
 * the end of its list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.DragEvent
import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.actions.SystemIntents
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import kotlinx.coroutines.launch
import kotlinx.serialization.UnknownFieldException
import localization.observeLocale
import org.koin.compose.koinInject
import theme.Dimens
import java.io.Serializable
import java.util.regex.Matcher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import app.ads.settings.AdSettingsLoader
import app.chat2.ChatState
import app.chat2.ChatViewModel
import app.date.DateUseCase
import app.resources.Strings
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.compose.observeAppLanguage
import app.ui.util.ComposeUtils
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import app.text2.ComposeTextStyleHolder
import app.ui.lambda.ComposeTextField
import app.ui.lambda.ProgressIndicator
import shader.ColorOps
import status.DismissEvent
import status.ErrorEvent
import status.Errors
import status.RequestHolder
import status.Result
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import app.serialization.MessageModel
import app.serialization.ReactionModel
import app.chat3.PreviewChatState
import player.TrackState
import app.resources.Res
import app.serialization.MessageKind
import app.serialization.MessageStatus
import app.ui.dimens.rtlAware
import app.ui.dimens.scaledDp
import app.ui.format.twoDigits
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import app.provider.ProviderAdapter
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import kotlin.math.roundToInt
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.systemBarsPadding
import app.ui.adaptive.currentWindowSizeClass
import profile.edit.BioViewModel
import app.ui.theme.Spacing
import app.ui.util.ObserveEvents
import app.ui.util.pxToDp
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.language.ui.NameViewModel
import app.ui.components.ErrorDialog
import app.ui.components.PrimaryButton
import app.ui.util.ObserveAsEvents
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.layout.onGloballyPositioned
import util.fold.ContentModifier
import app.resources.appTypography as currentTypography
import app.actions2.ActionHandler
import app.ui.util.responsiveDp
import state.StateViewModel
import app.ui.components.BackTopBar
import app.ui.components.SubmitButtonContent
import app.ui.theme.ScreenModifiers
import app.common.ErrorState
import app.ui.common.AppBarBackButton
import app.ui.components.ActionButtonLabel
import app.ui.text.delayedText
import app.chat2.Chat
import app.chat2.ChatListTabsContent
import app.chat2.ChatNavigation
import app.chat2.ChatScreenEvent
import app.chat2.LoadingStatus
import app.ui.components.LoadingContent
import app.ui.dialog.ConfirmationSheet
import store.ui.ComposeBlock

/**
 * Flattens structured values into lists. A Map becomes its values in iteration order with keys
 * dropped, an Offset becomes [x, y], a Color becomes [red, green, blue, alpha] as floats, and an
 * Array becomes a List; anything else, null included, is returned unchanged. For example,
 * Offset(3f, 4f) gives [3.0, 4.0].
 */
fun normalizeValue(value: Any?): Any? {
    var value = value;
    if (value is Map<*, *>) {
        value = value.values.toList()
    } else if (value is Offset) {
        value = listOf(value.x, value.y)
    } else if (value is Color) {
        value = listOf(value.red, value.green, value.blue, value.alpha)
    } else if (value is Array<*>) {
        value = value.toList()
    }
    return value;
}

/**
 * Adds a graphics layer only when alpha differs from exactly 1.0f, so fully opaque content gets no
 * extra layer; the layer also clips to its bounds. For example, 0.5f gives graphicsLayer(alpha =
 * 0.5f, clip = true), while 1.0f returns the modifier untouched.
 */
fun applyAlpha(modifier: Modifier, alpha: Float): Modifier {
    return if (alpha != 1.0f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier;
}

/**
 * Adds the pair found in query[nameIndex, endIndex) to builder; equalIndex is the first '=' in
 * that span, or -1 when there is none. With decode true, names and values are percent-decoded, and
 * only the value also turns '+' into a space.
 */
fun parseQueryPair(builder: ParametersBuilder, query: String, nameIndex: Int, equalIndex: Int, endIndex: Int, decode: Boolean) {
    // Without '=', the whole trimmed span becomes a name with an empty value list, so "flag" gives
    // flag -> []. A span that trims to nothing, such as "  ", adds nothing.
    if (equalIndex == -1) {
        val nameStart = findTrimmedStart(nameIndex, endIndex, query)
        val nameEnd = findTrimmedEnd(nameStart, endIndex, query)
        if (nameEnd > nameStart) {
            builder.appendAll(
                if (decode) query.decodeURLQueryComponent(nameStart, nameEnd) else query.substring(nameStart, nameEnd),
                emptyList()
            )
        }
        return
    }
    // The name is trimmed within [nameIndex, equalIndex). An empty name drops the whole pair even
    // when a value follows, so "=x" adds nothing.
    val nameStart = findTrimmedStart(nameIndex, equalIndex, query)
    val nameEnd = findTrimmedEnd(nameStart, equalIndex, query)
    if (nameEnd > nameStart) {
        val name = if (decode) query.decodeURLQueryComponent(nameStart, nameEnd) else query.substring(nameStart, nameEnd)
        // The value starts just after the '='. findTrimmedEnd never goes below its start, so the
        // range is never reversed, and an empty value is kept: "a=" appends a -> "".
        val valueStart = findTrimmedStart(equalIndex + 1, endIndex, query)
        val valueEnd = findTrimmedEnd(valueStart, endIndex, query)
        val value = if (decode) {
            query.decodeURLQueryComponent(valueStart, valueEnd, plusIsSpace = true)
        } else {
            query.substring(valueStart, valueEnd)
        }
        // append adds to any values already stored under the name, so "a=1&a=2" gives a -> [1, 2].
        builder.append(name, value)
    }
}

fun assertMainThread() {
    // The condition handed on is isOnMainThread, which compares the current thread with the main
    // Looper's thread.
    T0.b_2.v("Not in application's main thread", isOnMainThread());
}

fun requireSizeAndStep(size: Int, step: Int) {
    // Throws when either argument is zero or negative. The message names both values when they
    // differ and only size when they are equal: (0, 0) gives "size 0 must be greater than zero.",
    // and (3, 0) gives "Both size 3 and step 0 must be greater than zero."
    if (size <= 0 || step <= 0) {
        throw IllegalArgumentException(if (size != step) "Both size " + size + " and step " + step + " must be greater than zero." else "size " + size + " must be greater than zero.");
    }
}

fun intsEqual(first: Int, second: Int): Boolean {
    return first == second;
}

fun getKoin(): D.l_2 {
    // Throws IllegalStateException when Yc.a_2.b is null; otherwise returns that value as it is.
    return Yc.a_2.b ?: throw IllegalStateException("KoinApplication has not been started".toString());
}

fun getSelectedText(value: TextFieldValue): AnnotatedString {
    // Uses selection.min and selection.max, so a reversed selection still slices forward. For
    // example, "hello" with selection 4..1 gives "ell"; a collapsed cursor gives an empty string.
    val selection = value.selection
    return value.annotatedString.subSequence(selection.min, selection.max);
}

fun getCharsAfter(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    // Reads from the selection's end for up to maxChars characters, clamped to the text length.
    // For example, "hello" with the cursor at 3 and maxChars 5 gives "lo".
    return text.subSequence(selection.max, minOf(selection.max + maxChars, value.annotatedString.text.length));
}

fun getCharsBefore(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    // Reads up to maxChars characters ending at the selection's start, clamped at 0. For example,
    // "hello" with the cursor at 3 and maxChars 5 gives "hel".
    return text.subSequence(maxOf(0, selection.min - maxChars), selection.min);
}

fun isOnMainThread(): Boolean {
    // Compares the calling thread with the main Looper's thread by identity.
    return Looper.getMainLooper().getThread() == Thread.currentThread();
}

/**
 * Splits on '&', remembers the first '=' of each segment, and passes each segment to
 * parseQueryPair without decoding. For example, "a=1&b" gives a -> [1] and b -> [], and an empty
 * string gives Parameters.Empty.
 */
fun parseQueryParams(query: String): Parameters {
    val parameters: Parameters
    if (query.lastIndex < 0) {
        parameters = Parameters.Empty
    } else {
        val builder = ParametersBuilder()
        val lastIndex = query.lastIndex
        var count = 0
        var nameIndex = 0
        var equalIndex = -1
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                // At most 1000 parameters are read.
                if (count == 1000) {
                    break
                }
                val ch = query[index]
                if (ch != '&') {
                    // Only the first '=' of a segment splits name from value, so "a=b=c" gives a
                    // -> "b=c".
                    if (ch == '=' && equalIndex == -1) {
                        equalIndex = index
                    }
                } else {
                    // The segment ends just before this '&'. equalIndex is reset so the next
                    // segment looks for its own '='. Empty segments such as the middle of "a&&b"
                    // still raise count but add no entry.
                    parseQueryPair(builder, query, nameIndex, equalIndex, index, false)
                    nameIndex = index + 1
                    count++
                    equalIndex = -1
                }
                // The loop stops after it has read the last character rather than by a loop
                // condition, so indices 0 through lastIndex are each read once.
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        // The text after the last '&' has no closing '&', so it is parsed here with query.length
        // as its end. This is skipped once the cap is reached, because scanning stopped partway
        // through the query.
        if (count != 1000) {
            parseQueryPair(builder, query, nameIndex, equalIndex, query.length, false)
        }
        parameters = builder.build()
    }
    return parameters
}

/**
 * Runs the runnable synchronously, before returning, when already on the main thread. Otherwise it
 * posts to a Handler on the main Looper, and the runnable runs later; the boolean that
 * Handler.post returns is handed to T0.b_2.v with the message.
 */
fun postToMainThread(runnable: Runnable) {
    if (isOnMainThread()) {
        runnable.run();
    } else {
        T0.b_2.v("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable));
    }
}

/**
 * The Nothing return type lets callers use this in expression positions, such as a when branch,
 * without a dummy value.
 */
fun throwUnknownField(index: Int): Nothing {
    throw UnknownFieldException("An unknown field for index $index");
}

/**
 * Walks back from end, which is exclusive, while the preceding character is whitespace, never
 * going below start. The result lies in [start, end]; for example, "a b " with start 0 and end 4
 * gives 3.
 */
fun findTrimmedEnd(start: Int, end: Int, text: String): Int {
    var index = end
    while (index > start && text[index - 1].isWhitespace()) {
        index--
    }
    return index
}

/**
 * Walks forward while the character is whitespace and stops at end. A span of only whitespace
 * returns end, so start == end marks an empty span for findTrimmedEnd.
 */
fun findTrimmedStart(start: Int, end: Int, text: String): Int {
    var index = start
    while (index < end && text[index].isWhitespace()) {
        index++
    }
    return index
}

fun requirePositivePx(px: Int) {
    // require throws IllegalArgumentException with this message for zero or negative px.
    require(px > 0) { "px must be > 0." }
}

fun requirePositiveSpan(span: Int): Long {
    // Returns the span widened to Long, so 3 gives 3L; zero or negative input throws
    // IllegalArgumentException.
    require(span > 0) { "The span value should be higher than 0" }
    return span.toLong()
}

/**
 * Reads the raw value of the Dp held by the state.
 */
fun currentSize(sizeState: State<Dp>): Float {
    return sizeState.value.value
}

abstract class ChatScreens {
    companion object {
        // The started Koin under the names its callers use, handed on from holder.KoinHolder.
        @JvmStatic
        fun getKoin(): org.koin.core.Koin = holder.KoinHolder.getKoin()

        /**
         * Reads the same KoinHolder.getKoin() as getKoin and diContext; these three differ only in
         * name.
         */
        @JvmStatic
        fun getSession(): org.koin.core.Koin = holder.KoinHolder.getKoin()

        /**
         * instance, current and defaultSpec forward to three separate KoinHolder members, so they
         * give the same Koin as getKoin only if those members do.
         */
        @JvmStatic
        fun instance(): org.koin.core.Koin = holder.KoinHolder.instance()

        @JvmStatic
        fun current(): org.koin.core.Koin = holder.KoinHolder.current()

        @JvmStatic
        fun defaultSpec(): org.koin.core.Koin = holder.KoinHolder.get()

        @JvmStatic
        fun diContext(): org.koin.core.Koin = holder.KoinHolder.getKoin()


        @JvmStatic
        @Composable
        fun spacer(modifier: Modifier) {
            // Draws ProgressIndicator.circular with the given modifier and nothing else.
            ProgressIndicator.circular(modifier = modifier)
        }

        /** Runs [content] in the group the caller's [composer] stands in and hands back its value. */
        private fun <T> composed(composer: androidx.compose.runtime.Composer, content: @Composable () -> T): T {
            // result is set only inside the lambda. The cast assumes content ran before
            // composeWith returned; if it did not, null is handed back despite the cast.
            var result: Any? = null
            B0.composeWith(composer) { result = content() }
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        /** A list's loading row: a progress indicator centred across the row (compiled form). */
        @JvmStatic
        fun Placeholder(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
            B0.composeWith(composer) {
                Box(
                    modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }
            }
        }

        /**
         * A list's error row: the error's message and a retry button that calls [onRetry] (compiled
         * form; bit n of [defaults] leaves parameter n at its default).
         */
        @JvmStatic
        fun ErrorContent(
            modifier: Modifier?,
            error: app.errors.ErrorState,
            onRetry: () -> Unit,
            style: Any?,
            compact: Boolean,
            icon: Any?,
            title: Any?,
            actionLabel: Any?,
            extra: Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            B0.composeWith(composer) {
                Column(
                    modifier = (modifier ?: Modifier).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title line appears only when error.title is non-null, and the message
                    // line always appears. The button label falls back to the shared retry string
                    // when actionLabel is null.
                    error.title?.let { Text(text = org.jetbrains.compose.resources.stringResource(it), style = MaterialTheme.typography.titleSmall) }
                    Text(text = org.jetbrains.compose.resources.stringResource(error.message), style = MaterialTheme.typography.bodyMedium)
                    androidx.compose.material3.Button(onClick = onRetry) {
                        Text(text = org.jetbrains.compose.resources.stringResource(error.actionLabel ?: core.common.resource.Strings.retry))
                    }
                }
            }
        }

        /**
         * One message row (messages.MessageItem) in the compiled form its restart lambda
         * (PanelActionInvoker) calls; the row takes no coroutine scope, so [scope] is not handed on.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun MessageItem(
            item: androidx.compose.foundation.lazy.LazyItemScope, message: app.serialization.MessageModel, selected: MutableState<*>,
            scope: kotlinx.coroutines.CoroutineScope, filterState: MutableState<*>, viewModel: app.ads.settings.AdSettingsLoader,
            onAction: (Any?) -> Any?, items: androidx.paging.compose.LazyPagingItems<*>, isLast: Boolean,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = B0.composeWith(composer) {
            // The star-typed states are cast to the types messages.MessageItem takes. Callbacks
            // are a new empty MessageCallbacks object on each call, which compiles only because
            // every interface member has a default.
            messages.MessageItem(
                item, message, selected as MutableState<app.serialization.MessageModel?>, object : callbacks.MessageCallbacks {},
                filterState as MutableState<Boolean>, viewModel, { onAction(it) }, items, isLast,
            )
        }

        /** [action] remembered in the caller's group, so the same callback is handed on while it stays the same. */
        @JvmStatic
        fun rememberCallback(action: kotlin.jvm.functions.Function0<Unit>, composer: androidx.compose.runtime.Composer): () -> Unit =
            composed(composer) { remember(action) { { action.invoke() } } }

        /**
         * A pager's page indicator (compiled form): one dot per page, the current page's in the
         * primary colour.
         */
        @JvmStatic
        fun PagerIndicator(modifier: Modifier?, count: Int, pagerState: PagerState, composer: androidx.compose.runtime.Composer, changed: Int) {
            B0.composeWith(composer) {
                Row(modifier = modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // pagerState.currentPage is read during composition, so the dots recompose
                    // when the page changes. For example, count 3 with currentPage 1 draws
                    // outline, primary, outline; count 0 draws an empty row.
                    repeat(count) { page ->
                        val color = if (page == pagerState.currentPage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                        Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(color))
                    }
                }
            }
        }

        /** The picture at [url], cropped to fill [modifier] (compiled form). */
        @JvmStatic
        fun urlImage(modifier: Modifier, url: String, composer: androidx.compose.runtime.Composer, changed: Int) {
            B0.composeWith(composer) {
                // Crop scales the picture to cover the modifier's bounds and cuts off the
                // overflow. A null contentDescription marks the image as decorative for
                // accessibility services.
                AsyncImage(
                    model = rememberImageRequest(url),
                    contentDescription = null,
                    imageLoader = rememberImageLoader(),
                    modifier = modifier,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        /** [assertMainThread] under the name the Java callers reach it by. */
        @JvmStatic
        fun assertMainThread() = app.ui.screen.assertMainThread()

        /**
         * [ShowProfileImage] in compiled form, as the Java restart lambda calls it: sizes as values
         * in dp, bit n of [defaults] leaving parameter n at its default.
         */
        @JvmStatic
        fun ShowProfileImage(modifier: Modifier, imageUrl: String?, placeholder: Painter?, size: Float, width: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            B0.composeWith(composer) {
                // Each defaults bit restores one parameter: 2 sets imageUrl to null, 4 uses the
                // default avatar, 8 uses 48 dp and 16 uses 4 dp. For example, defaults 24 keeps
                // the URL and placeholder but uses 48 dp and 4 dp. A null placeholder also falls
                // back to the avatar, and the modifier is always passed as given.
                ShowProfileImage(
                    modifier,
                    if (defaults and 2 != 0) null else imageUrl,
                    if (defaults and 4 != 0 || placeholder == null) painterResource(Res.drawable.default_avatar) else placeholder,
                    if (defaults and 8 != 0) 48.dp else size.dp,
                    if (defaults and 16 != 0) 4.dp else width.dp,
                )
            }
        }

        @Composable
        fun ShowProfileImage(
            modifier: Modifier,
            imageUrl: String? = null,
            placeholder: Painter = painterResource(Res.drawable.default_avatar),
            size: Dp = 48.dp,
            width: Dp = 4.dp,
        ) {
            // Order matters. The 8 dp side padding sits outside, the border draws a ring of
            // `width`, and the equal inner padding keeps the image inside that ring. size then
            // sets the image itself, so size 48 with width 4 gives a 56 dp ring box and 72 dp
            // total width.
            val imageModifier = modifier
                .padding(horizontal = 8.dp)
                .border(width, MaterialTheme.colorScheme.surfaceVariant, CircleShape)
                .padding(width)
                .size(size)
                .clip(CircleShape)
            // A loaded image shows through SubcomposeAsyncImageContent, and a failed load shows
            // the placeholder painter. No loading slot is passed.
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
    @JvmStatic
    fun ShowScreen(viewModel: NameViewModel, goBack: () -> Unit) {
        // Every event from viewModel.events calls goBack; the event's value is ignored.
        ObserveAsEvents(viewModel.events) { goBack() }
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Children of this Box draw in order, so the top bar and error dialog declared after the
        // content appear above it.
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        ) {
            Box(modifier = ScreenModifiers.content().align(Alignment.Center)) {
                val preview = viewModel.preview.collectAsStateWithLifecycle()
                val status = viewModel.status.collectAsStateWithLifecycle()
                // The panel receives the State objects rather than their values, so their reads
                // happen inside it. Its actions go straight to viewModel.onAction.
                ShowPreviewPanel(preview, status) { viewModel.onAction(it) }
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
            BackTopBar(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                title = app.strings.Strings.screenTitle.asString(),
                onBack = goBack,
            )
            // The dialog is only shown while an error message is present
            val showDialog = viewModel.showErrorDialog.collectAsStateWithLifecycle().value &&
                uiState.value?.errorMessage != null
            // Read again for the dialog text. When it is null, showDialog is already false and the
            // message passed is null.
            val errorMessage = uiState.value?.errorMessage
            ErrorDialog(
                title = null,
                message = errorMessage?.asString(),
                confirmText = app.strings.Strings.dialogConfirm.asString(),
                visible = showDialog,
                onConfirm = { viewModel.onDialogConfirm() },
                onDismiss = { viewModel.onDialogDismiss() },
            )
        }

        @Composable
        fun retryButton(onRetry: () -> Unit): ComposableLambda {
            // The remembered composable lambda wraps ComposeBlock(4, onRetry), so callers get the
            // same lambda object across recompositions.
            return rememberComposableLambda(219906458, true, ComposeBlock(4, onRetry))
        }
    }

@Composable
@JvmStatic
fun MainScreen(
    viewModel: StateViewModel,
    goBack: () -> Unit,
) {
    // Height of the bottom controls, reserved at the end of the list.
    val bottomContentHeight = remember { mutableStateOf(0f) }
    // Any event from viewModel.events goes back; its value is not used.
    ObserveAsEvents(viewModel.events) { goBack() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // The list is declared first, so the bottom controls in the later Box draw over it. The
        // list reserves bottomContentHeight at its end so its last rows can scroll clear of those
        // controls.
        ChatListTabs(
            ContentModifier.modifier().align(Alignment.Center),
            bottomContentHeight,
            viewModel.options.collectAsState(),
            viewModel.selection.collectAsState(),
            { viewModel.select(it) },
        )
        // systemBarsPadding applies only to this overlay, so the list box beneath is not inset by
        // the system bars.
        Box(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
            Box(modifier = ContentModifier.modifier().align(Alignment.BottomCenter)) {
                val result = viewModel.result.collectAsState()
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { bottomContentHeight.value = it.size.height.toFloat() },
                ) {
                    // The error text fades in only while result holds an ErrorState, and it shows
                    // the result's toString().
                    AnimatedVisibility(
                        visible = result.value is ErrorState,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        Text(
                            text = result.value.toString(),
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                    // The spacer stays even while the error is hidden, so the button keeps the
                    // same gap below the error area.
                    Spacer(Modifier.height(16.dp))
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { viewModel.submit() },
                    ) {
                        ActionButtonLabel(result.value)
                    }
                }
            }
            // Declared after the content Box, so the back bar draws on top at the top edge.
            AppBarBackButton(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(responsiveDp(8)),
                app.common.Strings.screenTitle.resolve(),
                goBack,
            )
        }
    }
}

@Composable
fun ChatListTabs(
    modifier: Modifier,
    bottomContentHeight: State<Float>,
    options: State<List<String>>,
    selection: State<String?>,
    onSelect: (String) -> Unit,
) {
    // The two weight(0.1f) spacers share the Column's leftover height equally, centring the list
    // between the title and the bottom spacer.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(responsiveDp(15)))
        val title = delayedText(app.common.Strings.listTitle, 200L)
        Text(
            title,
            color = MaterialTheme.colorScheme.primary,
            style = currentTypography().headlineSmall,
        )
        Spacer(Modifier.weight(0.1f))
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // An option is highlighted when it equals selection.value, so a null selection
            // highlights none. A click reports the option's string to onSelect.
            items(options.value) { option ->
                Text(
                    text = option,
                    color = if (option == selection.value) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onBackground
                    },
                    modifier = Modifier.clickable { onSelect(option) },
                )
            }
            item {
                // Converts the stored pixel height with the current density; for example, 300 px
                // at density 2 reserves 150 dp.
                Spacer(Modifier.height(with(LocalDensity.current) { bottomContentHeight.value.toDp() }))
            }
        }
        Spacer(Modifier.weight(0.1f))
        Spacer(Modifier.height(responsiveDp(13)))
    }
}

    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatListScreen(
    viewModel: ChatViewModel,
    goToArchivedChats: () -> Unit,
    goToPreviewChat: (String) -> Unit,
    goToPreviewChatAdmin: () -> Unit,
    goToPreviewChatByUserId: (String) -> Unit,
    gotoProfileDisplay: (String) -> Unit,
) {
    // Keyed only on the three callbacks the lambda uses, so a new lambda is built only when one of
    // them changes. Each navigation kind maps to one callback, with the chat or user id passed
    // through.
    val onNavigation = remember(goToPreviewChatAdmin, goToPreviewChat, goToPreviewChatByUserId) {
        { navigation: ChatNavigation ->
            when (navigation) {
                is ChatNavigation.PreviewChatAdmin -> goToPreviewChatAdmin()
                is ChatNavigation.PreviewChat -> goToPreviewChat(navigation.chatId)
                is ChatNavigation.PreviewChatByUserId -> goToPreviewChatByUserId(navigation.userId)
            }
        }
    }
    // CollectEvents is ObserveAsEvents imported under another name; each navigation event goes to
    // onNavigation.
    CollectEvents(viewModel.navigationEvents, onNavigation)

    val dateUseCase: DateUseCase = koinInject()
    val pagedUserList = viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    var width = ComposeUtils.getScreenWidthDp()
    // Width thresholds are below 250 dp for compact, below 400 for medium, below 600 for expanded,
    // and anything else for large. For example, 320 dp is medium and gets a 280 dp sheet offset,
    // while 600 dp is large and gets 380 dp.
    val widthType = if (width < 250.dp) CompactWindowSize() else if (width < 400.dp) MediumWindowSize() else if (width < 600.dp) ExpandedWindowSize() else LargeWindowSize()

    // Narrow screens get a lower confirmation sheet
    val offsetheight = (if (widthType is MediumWindowSize || widthType is CompactWindowSize) 280  else 380).dp

    // The top safe-drawing inset is read in pixels and converted to dp. background comes before
    // padding, so the surface colour also fills the area behind the inset.
    val topInset = pxToDp(WindowInsets.safeDrawing.getTop(LocalDensity.current))

    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(top = topInset)
            .fillMaxSize()
    ) {
        ChatListBackground()

        // The method reference is remembered per viewModel, so the same lambda instance goes down
        // to ChatListTabs across recompositions.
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

        // skipPartiallyExpanded makes the sheet either fully open or hidden, with no half-open
        // stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val showDialog = pagedUserList.value.showDialog
        observeAppLanguage()
        val dialogTitle = Strings.dialogTitle.localized()
        observeAppLanguage()
        val messageStart = Strings.dialogMessageStart.localized()
        val dialogSubject = pagedUserList.value.dialogSubject
        observeAppLanguage()
        // The message is the start string, then the subject from the UI state, then the end
        // string, joined with no separators.
        val dialogMessage = messageStart + dialogSubject + Strings.dialogMessageEnd.localized()
        observeAppLanguage()
        // The confirm label reuses the dialogTitle string, so the title and the button read the
        // same.
        val confirmText = Strings.dialogTitle.localized()

        // Both callbacks are remembered per viewModel so ConfirmationSheet receives stable
        // instances.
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
        // The selected tab starts at index 0, the first tab. It lives as long as this composition
        // and is handed to ChatListTabsContent, which reads and changes it.
        val selectedTabIndex = remember { mutableIntStateOf(0) }

        observeAppLanguage()
        val firstTabTitle = Strings.firstTab.localized()
        observeAppLanguage()
        val secondTabTitle = Strings.secondTab.localized()
        // List order sets the tab indices: firstTab is index 0 and secondTab is index 1.
        val tabItems = listOf (
            firstTabTitle,
            secondTabTitle,
        )

        // The content is wrapped by LoadingContent, with isLoading true while the status is a
        // LoadingStatus; the size numbers are passed through as they are.
        LoadingContent(
            isLoading = uiState.value.status is LoadingStatus,
            height = 500,
            widthMultiplier = 0.9f,
            heightMultiplier = 0.9f,
        ) {
            // The arguments are positional, so their order must match ChatListTabsContent's
            // parameters; secondaryChats comes before primaryChats there.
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

