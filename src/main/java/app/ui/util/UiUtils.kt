/*
 * Shared UI and platform helpers: tracing through android.os.Trace, bitmap config checks, lazy
 * factories, theme lookups, geometry conversions, URL parsing, index checks, confirm-sheet and
 * label composables, an image resize factor and a route pattern splitter. On API 29 and up,
 * tracing calls go straight to h4.a_2. Below 29, the Trace tag and methods are found once by
 * reflection and cached in the top-level fields, which isTraceEnabled and traceCounter share. The
 * file-level Suppress lets this code reference internal standard-library members such as
 * SynchronizedLazyImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)

package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Strings
import app.ui.components.ConfirmSheetContent
import app.ui.components.IconLabel
import app.ui.util.ObserveAsEvents as ObserveEvents
import app.ui.components.PrimaryButton
import app.ui.components.TopBar
import app.ui.util.pxToDp
import app.ui.icons.AppIcons
import org.jetbrains.compose.resources.DrawableResource as IconResource
import app.ui.icons.StatusIcons
import org.jetbrains.compose.resources.painterResource as painterFor
import org.jetbrains.compose.resources.vectorResource as vectorFor
import app.ui.lambda.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.ExtraSmallScreen
import app.ui.theme.HorizontalSpacing
import app.ui.theme.IconSizes
import app.ui.theme.LargeScreen
import app.ui.theme.MediumScreen
import app.ui.theme.Sizes
import app.ui.theme.SmallScreen
import app.ui.theme.VerticalSpacing
import app.ui.util.screenWidth
import app.util.Logger
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URL
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Value of Trace.TRACE_TAG_APP read by reflection. Only isTraceEnabled fills it in, on its first
 * call below API 29, and traceCounter reuses it.
 */
@JvmField
var traceTagApp: Long = 0

/**
 * Cached reflective handle for Trace.isTagEnabled(long). While it is null, isTraceEnabled repeats
 * the lookup.
 */
@JvmField
var isTagEnabledMethod: Method? = null

/**
 * Cached reflective handle for Trace.traceCounter(long, String, int), looked up by traceCounter on
 * first use.
 */
@JvmField
var traceCounterMethod: Method? = null

@JvmField
var cachedImage: U0.e_2? = null

@JvmField
var cachedCanvas: U0.b_2? = null

@JvmField
var cachedDrawScope: W0.b_2? = null

/**
 * Failures inside the invoked method are rethrown: a RuntimeException cause as is, any other cause
 * wrapped in a RuntimeException. Lookup and access failures are only logged at verbose level, so
 * the caller continues with its fallback.
 */
fun handleReflectionError(name: String, error: Exception) {
    if (error is InvocationTargetException) {
        val cause = error.cause
        if (cause is RuntimeException) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    Log.v("Trace", "Unable to call $name via reflection", error)
}

/**
 * Below API 29, the tag field and method are resolved together inside one null check, so
 * traceTagApp is set whenever isTagEnabledMethod is.
 */
fun isTraceEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return h4.a_2.a()
    }
    return try {
        if (isTagEnabledMethod == null) {
            val field = Trace::class.java.getField("TRACE_TAG_APP")
            traceTagApp = field.getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        isTagEnabledMethod?.invoke(null, traceTagApp) as Boolean
    } catch (error: Exception) {
        // Reached only for lookup or access errors, because handleReflectionError rethrows
        // invocation errors and false is then never returned.
        handleReflectionError("isTagEnabled", error)
        false
    }
}

/**
 * Bitmap.Config.HARDWARE exists only from API 26, so older versions report false for any config,
 * including null.
 */
fun isHardwareConfig(config: Bitmap.Config?): Boolean = if (Build.VERSION.SDK_INT >= 26) {
    if (config == Bitmap.Config.HARDWARE) true else false
} else {
    false
}

/**
 * Each LazyThreadSafetyMode maps to its matching stdlib implementation (the stdlib's lazy: its
 * implementation classes are private to it).
 */
fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

/**
 * Builds the standard library's internal synchronized lazy directly, which compiles only because
 * of the file-level Suppress.
 */
fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)

/**
 * Both branches cap the name with truncate before handing it to the trace system.
 */
fun traceCounter(counter: Int, name: String) {
    if (Build.VERSION.SDK_INT >= 29) {
        h4.a_2.b(counter, name.truncate())
    } else {
        val truncated = name.truncate()
        try {
            if (traceCounterMethod == null) {
                traceCounterMethod = Trace::class.java.getMethod(
                    "traceCounter",
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType
                )
            }
            // Passes the tag cached by isTraceEnabled. This function never reads TRACE_TAG_APP
            // itself, so the tag holds its default 0 unless isTraceEnabled has already run its
            // lookup.
            traceCounterMethod?.invoke(null, traceTagApp, truncated, counter)
        } catch (error: Exception) {
            handleReflectionError("traceCounter", error)
        }
    }
}

/**
 * Return a resource with a type attribute from XML.
 *
 * @param context The context.
 * @param xmlAttr The xml attribute type.
 * @return The resource id.
 */
fun getThemeResourceId(context: Context, xmlAttr: Int): Int {
    // Resolves xmlAttr against the Animation_Activity style. The typed array is recycled before
    // returning, and -1 comes back when the style does not define the attribute.
    val typedValue = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(xmlAttr))
    val appResult = typedValue.getResourceId(0, -1)
    typedValue.recycle()
    return appResult
}

fun Long.isOne(): Boolean {
    return this == 1L
}

/**
 * Encodes true as 1 and false as 0, and isOne turns that encoding back into a Boolean.
 */
fun Boolean.booleanToLong(): Long {
    return if (this) {
        1
    } else {
        0
    }
}

/**
 * Keeps at most 127 characters, so a 200-character name becomes its first 127 and a shorter one is
 * returned unchanged.
 */
fun String.truncate() = if (length > 127) substring(0, 127) else this

@Composable
fun showSheetIfVisible(
    isVisible: Boolean,
    sheetState: SheetState = rememberModalBottomSheetState(),
    closeOnClickOutside: Boolean = true,
    sheetWidth: Dp,
    title: String?,
    message: String? = null,
    okText: String,
    onClickOk: () -> Unit,
    onDismiss: () -> Unit
) {
    // The scope is remembered before the early return, so this call happens on every composition
    // whether or not the sheet is visible.
    val scope = rememberCoroutineScope()
    if (!isVisible) {
        return
    }
    val showDialog = mutableStateOf(true)
    // The OK action first hides the sheet in a coroutine and runs onClickOk once that job
    // completes, so the caller's action follows the closing animation.
    showConfirmSheet(
        showDialog = showDialog,
        sheetState = sheetState,
        closeOnClickOutside = closeOnClickOutside,
        sheetWidth = sheetWidth,
        title = title,
        message = message,
        okText = okText,
        onClickOk = {
            scope.launch { sheetState.hide() }.invokeOnCompletion { onClickOk() }
        },
        onDismiss = onDismiss
    )
}

/**
 * Builds the square around [this] center that extends [radius] to each side.
 */
fun Offset.inflate(radius: Float): Rect {
    return Rect(
        left = this.x - radius,
        top = this.y - radius,
        right = this.x + radius,
        bottom = this.y + radius
    )
}

/**
 * The offset is the top-left corner, so Offset(10, 20) with Size(30, 40) gives Rect(10, 20, 40,
 * 60).
 */
fun Offset.toRect(size: Size): Rect = with(this) {
    Rect(
        left = x,
        top = y,
        right = x + size.width,
        bottom = y + size.height,
    )
}

fun toUrlOrNull(urlString: String): URL? {
    // An empty string returns null without logging, while a string the URL constructor rejects
    // logs a warning and also yields null.
    return if (urlString.isNotEmpty()) {
        try {
            URL(urlString)
        } catch (e: Exception) {
            Logger.warn("stringToURL: $urlString : $e", null)
            null
        }
    } else {
        null
    }
}

/**
 * Valid element indices are 0 until size, so with size 3 the index 3 throws.
 */
fun checkElementIndex(
    index: Int,
    size: Int,
) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Position indices may equal size, so with size 3 the index 3 passes and 4 throws.
 */
fun checkPositionIndex(
    index: Int,
    size: Int,
) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRangeBounds(
    fromIndex: Int,
    toIndex: Int,
    size: Int,
) {
    // Bounds are checked before order, so (4, 2, 3) passes the bounds check and then fails with
    // IllegalArgumentException as an inverted range.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

@Composable
fun RowScope.showLabeledText(
    text: String,
    icon: IconResource? = null,
    vectorIcon: IconResource? = null,
    onClick: (() -> Unit)?
) {
    // icon wins when both icons are given. With neither, only the 8dp spacer is emitted.
    if (icon != null) {
        IconLabel(Modifier.padding(vertical = 4.dp), text, painterFor(icon))
    } else if (vectorIcon != null) {
        IconLabel(Modifier.padding(vertical = 4.dp), text, imageVector = vectorFor(vectorIcon))
    }
    Spacer(Modifier.width(8.dp))
}

/**
 * A null receiver does nothing. Without a cause, a close failure propagates. With a cause, the
 * close failure is attached as suppressed, so the original exception stays the one thrown.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

/**
 * Computes a factor to resize [srcWidth] & [srcHeight] with in order to match [desiredWidth]
 * and [desiredHeight].
 */
fun computeFactor(
    srcWidth: Int,
    srcHeight: Int,
    desiredWidth: Int,
    desiredHeight: Int,
    scale: W4.g_2
): Double {
    // Integer sizes are divided as doubles. For a 200x100 source and 100x100 target, widthFactor
    // is 0.5 and heightFactor is 1.0.
    val widthFactor = desiredWidth.toDouble() / srcWidth
    val heightFactor = desiredHeight.toDouble() / srcHeight

    // Ordinal 0 takes the larger factor and ordinal 1 the smaller, so the example above gives 1.0
    // or 0.5 respectively.
    return when (scale.ordinal) {
        0 -> max(widthFactor, heightFactor)
        1 -> min(widthFactor, heightFactor)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Int.isSameAs(other: Int): Boolean = this == other

/**
 * Splits a route pattern into cumulative variants at optional "{...}?" parameters, keyed by
 * position in insertion order. For example, "/users/{id}?" gives ["/users", "/{id}"], while
 * "/a/{id}" stays ["/a/{id}"].
 */
fun parsePathPattern(pattern: String): List<String> {
    // An empty pattern and the bare root both map to the single root route.
    if (pattern.isEmpty() || pattern == "/") return listOf("/")

    val length = pattern.length
    val parts = LinkedHashMap<Int, StringBuilder>()
    // Appends a segment to the part at the given position.
    val appendPart = { position: Int, segment: StringBuilder ->
        parts.getOrPut(position) { StringBuilder() }.append(segment)
    }
    val currentPart = StringBuilder()

    var index = 0
    var lastPathPart = 0
    var optional = false

    while (index < length) {
        when (pattern[index]) {
            '/' -> {
                // Each '/' closes the text gathered so far into the current position and starts a
                // new segment with the slash.
                if (currentPart.isNotEmpty()) {
                    appendPart(lastPathPart, currentPart)
                    currentPart.setLength(0)
                }
                currentPart.append('/')
                index += 1
            }
            '{' -> {
                currentPart.append('{')
                index += 1

                var nested = 1

                // Copies everything up to the matching '}' and counts nested braces. An unclosed
                // '{' consumes the rest of the pattern.
                while (index < length) {
                    val ch = pattern[index]
                    currentPart.append(ch)
                    index += 1

                    when (ch) {
                        '{' -> nested += 1
                        '}' -> {
                            nested -= 1
                            if (nested == 0) break
                        }
                    }
                }

                // A '?' right after the braces marks the parameter optional, so it opens the next
                // position and is not merged into the current one.
                if (index < length && pattern[index] == '?') {
                    index += 1
                    // If nothing has been flushed yet, position 0 is seeded with "/". For example,
                    // "/{id}?/x" yields ["/", "/{id}/x", "/x"].
                    if (parts.isEmpty()) {
                        parts[0] = StringBuilder("/")
                    }
                    lastPathPart += 1
                    appendPart(lastPathPart, currentPart)
                    optional = true
                } else {
                    appendPart(lastPathPart, currentPart)
                    // A required parameter is appended to the current position, and it also clears
                    // optional, so trailing text after it is not copied forward.
                    optional = false
                }

                currentPart.setLength(0)
            }
            else -> {
                currentPart.append(pattern[index])
                index += 1
            }
        }
    }

    // No segment was flushed, which happens with no braces and no second slash after text, such as
    // "/abc". The pattern is then returned unchanged.
    if (parts.isEmpty())
        return listOf(pattern)

    // Leftover text joins the last position. After an optional parameter, it also becomes the next
    // position on its own, which gives the "/x" entry in the example above.
    if (currentPart.isNotEmpty()) {
        appendPart(lastPathPart, currentPart)
        if (optional) {
            parts[lastPathPart + 1] = currentPart
        }
    }

    // LinkedHashMap keeps positions in the order they were first added.
    return parts.values.map { it.toString() }
}
