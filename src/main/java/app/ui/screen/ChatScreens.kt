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
import animation.AnimatedPanel
import drag.DragEventHolder
import expression.NoValue
import app.actions.SystemIntents
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import kotlinx.coroutines.launch
import kotlinx.serialization.UnknownFieldException
import localization.observeLocale
import org.koin.compose.koinInject
import profile.ProfileSheet
import prompt.StartupPrompt
import texts.ProfileTexts
import theme.Dimens
import java.io.Serializable
import java.util.regex.Matcher

@Composable
fun FillClickable(enabled: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedPanel(
            modifier = Modifier.align(Alignment.Center),
            visible = enabled,
            durationMillis = 500,
            delayMillis = 0,
        ) {
            // The full-size click target exists only while the panel is visible, so no clicks are
            // caught when disabled.
            Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick))
        }
    }
}

fun findMatchAt(matcher: Matcher, from: Int, input: CharSequence): MatcherMatchResult? {
    // find(from) resets the matcher before searching; null means no match at or after from.
    return if (!matcher.find(from)) null else MatcherMatchResult(matcher, input);
}

fun normalizeValue(value: Any?): Any? {
    var value = value;
    // Maps keep only their values in iteration order; keys are lost.
    if (value is Map<*, *>) {
        value = value.values.toList()
    } else if (value is Offset) {
        value = listOf(value.x, value.y)
    } else if (value is Color) {
        // Channel order is red, green, blue, alpha.
        value = listOf(value.red, value.green, value.blue, value.alpha)
    } else if (value is Array<*>) {
        value = value.toList()
    }
    return value;
}

fun applyAlpha(modifier: Modifier, alpha: Float): Modifier {
    // A fully opaque alpha adds no graphics layer, so no extra layer or clipping is created.
    return if (alpha != 1.0f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier;
}

fun parseQueryPair(builder: ParametersBuilder, query: String, nameIndex: Int, equalIndex: Int, endIndex: Int, decode: Boolean) {
    // A pair with no '=' is appended as a name with an empty value list, unlike "a=" which appends
    // the value "".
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
    val nameStart = findTrimmedStart(nameIndex, equalIndex, query)
    val nameEnd = findTrimmedEnd(nameStart, equalIndex, query)
    // Pairs whose name is empty after trimming are dropped, so "=x" adds nothing.
    if (nameEnd > nameStart) {
        val name = if (decode) query.decodeURLQueryComponent(nameStart, nameEnd) else query.substring(nameStart, nameEnd)
        val valueStart = findTrimmedStart(equalIndex + 1, endIndex, query)
        val valueEnd = findTrimmedEnd(valueStart, endIndex, query)
        val value = if (decode) {
            // Only the value turns '+' into a space; the name is decoded with the default.
            query.decodeURLQueryComponent(valueStart, valueEnd, plusIsSpace = true)
        } else {
            query.substring(valueStart, valueEnd)
        }
        builder.append(name, value)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSettingsScreen() {
    val showPrompt = remember { mutableStateOf(true) }
    val showSheet = remember { mutableStateOf(false) }
    // The prompt shows once; its callback swaps it for the sheet.
    if (showPrompt.value) {
        StartupPrompt.Content {
            showPrompt.value = false
            showSheet.value = true
        }
    }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val intents = koinInject<SystemIntents>()
    val inset = Dimens.sheetInset()
    observeLocale()
    val title = ProfileTexts.sheetTitle.resolve()
    observeLocale()
    val message = ProfileTexts.sheetMessage.resolve()
    ProfileSheet(
        visibleState = showSheet,
        sheetState = sheetState,
        inset = inset,
        title = title,
        message = message,
        onConfirm = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                showSheet.value = false
                intents.openAppSettings()
            }
        },
        onDismiss = { showSheet.value = false },
    )
}

fun assertMainThread() {
    T0.b_2.v("Not in application's main thread", isOnMainThread());
}

fun requireSizeAndStep(size: Int, step: Int) {
    // When size and step are equal only one value is named in the message.
    if (size <= 0 || step <= 0) {
        throw IllegalArgumentException(if (size != step) "Both size " + size + " and step " + step + " must be greater than zero." else "size " + size + " must be greater than zero.");
    }
}

fun drawRectCoords(canvas: Canvas, rect: Rect, paint: Paint) {
    canvas.p(rect.left, rect.top, rect.right, rect.bottom, paint);
}

fun intsEqual(first: Int, second: Int): Boolean {
    return first == second;
}

fun getKoin(): D.l_2 {
    return Yc.a_2.b ?: throw IllegalStateException("KoinApplication has not been started".toString());
}

fun packDragPosition(holder: DragEventHolder): Long {
    val event = holder.event as DragEvent
    val x = event.x
    val y = event.y
    // Float bits of x fill the high 32 bits and y the low 32. The mask stops a negative y's sign
    // extension from overwriting x; y = -1f has raw bits 0xBF800000, which without the mask would
    // set every high bit.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL);
}

fun getSelectedText(value: TextFieldValue): AnnotatedString {
    val selection = value.selection
    return value.annotatedString.subSequence(selection.min, selection.max);
}

fun getCharsAfter(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    // Clamped to the text end; with length 10, selection.max 8 and maxChars 5 this returns 8..10.
    return text.subSequence(selection.max, minOf(selection.max + maxChars, value.annotatedString.text.length));
}

fun getCharsBefore(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    // Clamped at 0; selection.min 2 and maxChars 5 returns 0..2. min and max keep a reversed
    // selection valid.
    return text.subSequence(maxOf(0, selection.min - maxChars), selection.min);
}

fun isOnMainThread(): Boolean {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
}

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
                    // Only the first '=' of a pair splits name from value, so "a=b=c" gives name
                    // "a" and value "b=c".
                    if (ch == '=' && equalIndex == -1) {
                        equalIndex = index
                    }
                } else {
                    parseQueryPair(builder, query, nameIndex, equalIndex, index, false)
                    nameIndex = index + 1
                    count++
                    equalIndex = -1
                }
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        // Reaching the 1000 limit skips the trailing pair, so at most 1000 pairs are appended.
        // Otherwise the text after the last '&' is parsed here, including an empty tail after a
        // trailing '&'.
        if (count != 1000) {
            parseQueryPair(builder, query, nameIndex, equalIndex, query.length, false)
        }
        parameters = builder.build()
    }
    return parameters
}

fun postToMainThread(runnable: Runnable) {
    if (isOnMainThread()) {
        // On the main thread the runnable runs immediately and synchronously instead of being
        // queued.
        runnable.run();
    } else {
        // Handler.post returns false when the main looper cannot accept the message; that result
        // is passed on with the message.
        T0.b_2.v("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable));
    }
}

fun drawRectBounds(canvas: Canvas, rect: Rect, paint: Paint) {
    canvas.b(T0.b_2.V(rect), paint);
}

fun setLightStatusBars(window: Window, decorFits: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        F.e_2.k(window, decorFits);
    } else if (Build.VERSION.SDK_INT >= 30) {
        F.e_2.j(window, decorFits);
    } else {
        // Older releases: toggle the stable, hide-navigation and fullscreen layout flags.
        val decorView = window.getDecorView();
        val visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(if (decorFits) visibility and 0x700.inv() else visibility or 0x700);
    }
}

fun throwUnknownField(index: Int): Nothing {
    throw UnknownFieldException("An unknown field for index $index");
}

fun multiplyValues(value: Any, other: Any): Serializable {
    val left = AppHelpers.unwrap(value);
    val right = AppHelpers.unwrap(other);
    // NoValue paired with any number gives NaN rather than an exception.
    return if (left is Number && right is NoValue || left is NoValue && right is Number) {
        Float.NaN;
    } else if (left is Long && right is Long) {
        // Long by Long stays Long and wraps on overflow instead of widening to Double.
        right.toLong() * left.toLong();
    } else if (left is Double && right is Double) {
        right.toDouble() * left.toDouble();
    } else if (left is Long && right is Long) {
        if (right.toLong() == 0L) Float.POSITIVE_INFINITY else left.toLong() / right.toLong();
    } else if (left is Number && right is Number) {
        right.toDouble() * left.toDouble();
    } else {
        if (left is List<*> && right is Number) {
            val list = left;
            val factor = right.toDouble();
            val result = java.util.ArrayList<Double>(list.size);
            val size = list.size;
            var index = 0;
            while (index < size) {
                // Every element must be a Number, or the cast throws ClassCastException.
                result.add((list[index] as Number).toDouble() * factor);
                index++;
            }
            return result;
        }
        if (left is Number && right is List<*>) {
            val list = right;
            val factor = left.toDouble();
            val result = java.util.ArrayList<Double>(list.size);
            val size = list.size;
            var index = 0;
            while (index < size) {
                result.add((list[index] as Number).toDouble() * factor);
                index++;
            }
            return result;
        }
        // Beyond this point at least one side is text; both sides are parsed with parseDouble,
        // which throws NumberFormatException on non-numeric text.
        if (!(left is CharSequence) && !(right is CharSequence)) {
            throw IllegalStateException("Cant multiply $left by $right");
        }
        java.lang.Double.parseDouble(right.toString()) * java.lang.Double.parseDouble(left.toString());
    };
}

/**
 * Returns a value in [start, end]; an all-whitespace or empty range gives start, so callers see an
 * empty slice.
 */
fun findTrimmedEnd(start: Int, end: Int, text: String): Int {
    var index = end
    while (index > start && text[index - 1].isWhitespace()) {
        index--
    }
    return index
}

fun findTrimmedStart(start: Int, end: Int, text: String): Int {
    var index = start
    while (index < end && text[index].isWhitespace()) {
        index++
    }
    return index
}

fun forEachSemanticsNode(node: SemanticsNode, depth: Int, onCandidate: (ScrollCaptureCandidate) -> Unit) {
    // Depth-first walk over the descendants with an explicit stack; scrollable nodes are
    // reported and walked recursively instead of being expanded here.
    val stack = MutableVector<SemanticsNode>(16)
    var children = node.g(false, false, false)
    while (true) {
        // Children are pushed at the end and popped from the end, so siblings are visited last to
        // first.
        stack.addAll(stack.size, children)
        while (true) {
            if (stack.size == 0) {
                return
            }
            val current = stack.removeAt(stack.size - 1)
            if (m1.L_2.j(current)) {
                continue
            }
            val config = current.d.a
            if (config.c(t1.p_2.i)) {
                continue
            }
            val coordinator = current.c()
                ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
            val bounds = G.f_2.G(j1.c0_2.e(coordinator))
            // Nodes with zero or negative area are skipped together with their subtree.
            if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                continue
            }
            val scrollAction = config.g(t1.i_2.e)
            val scrollRange = config.g(t1.p_2.t) as ScrollAxisRange?
            if (scrollAction != null && scrollRange != null && scrollRange.maxValue() > 0.0f) {
                val childDepth = depth + 1
                onCandidate(ScrollCaptureCandidate(current, childDepth, bounds, coordinator))
                forEachSemanticsNode(current, childDepth, onCandidate)
                continue
            }
            children = current.g(false, false, false)
            break
        }
    }
}
