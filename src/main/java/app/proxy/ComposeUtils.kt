package app.proxy

import app.navigation.scenes.OptionPicker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.picker.NumberPickerViewModel
import app.picker.PickerEvent
import app.result.ErrorEvent
import app.result.FailureEvent
import app.result.RequestHolder
import app.result.Result
import http.ErrorInfo
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.HttpErrorCode
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.CoroutineContext

/** The app's helpers the screens and repositories reach under this holder's name. */
object ComposeUtils {

    /**
     * Runs one request and wraps its outcome: the reply in a [RequestHolder]; an error reply
     * (a non-2xx status, which the client throws) in an [ErrorEvent] with the server's message and
     * its [HttpErrorCode]; any other failure (no answer) in a [FailureEvent].
     * Cancellation is not caught. Where [context] is a coroutine context (a dispatcher), the
     * request runs in it.
     */
    @JvmStatic
    suspend fun fetchResult(context: Any?, action: suspend () -> Any?): Result =
        if (context is CoroutineContext) withContext(context) { runRequest(action) } else runRequest(action)

    /** Foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in its compiled form (Nc.b_2.e). */
    @JvmStatic
    fun showImage(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
        alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = Nc.b_2.e(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)

    /**
     * Image(painter, contentDescription, modifier, colorFilter = colorFilter) with the other
     * parameters at their defaults, in its compiled form.
     */
    @JvmStatic
    fun showVectorImage(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = Nc.b_2.f(painter, contentDescription, modifier, colorFilter, composer, changed, default)

    /**
     * The search bar app.compose.ButtonLambda 1 shows: a field over [query] whose edits go to
     * [onEvent]; its clear button empties it and calls [onClear]. [expanded], [selection] and
     * [results] are the bar's other states and [scope] its launcher, handed on unread; the icons
     * are [iconSize] dp.
     */
    @JvmStatic
    @Composable
    fun showSearchBar(
        query: androidx.compose.runtime.MutableState<Any?>, expanded: androidx.compose.runtime.MutableState<*>,
        selection: androidx.compose.runtime.MutableState<*>, results: androidx.compose.runtime.MutableState<*>,
        scope: kotlinx.coroutines.CoroutineScope, iconSize: Float, onClear: () -> Unit, onEvent: app.functions.Emitter,
    ) {
        val size = Modifier.size(iconSize.dp)
        androidx.compose.material3.TextField(
            value = query.value?.toString().orEmpty(),
            onValueChange = { query.value = it; onEvent(it) },
            leadingIcon = { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Search, null, size) },
            trailingIcon = {
                androidx.compose.material3.IconButton(onClick = { query.value = ""; onClear() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Close, null, size)
                }
            },
            singleLine = true,
        )
    }

    /** The window's width in dp ([app.ui.util.getScreenWidthDp]). */
    @JvmStatic
    @Composable
    fun getScreenWidthDp(): Float = app.ui.util.getScreenWidthDp()

    /** [fetchResult], under the name the account flows call it by. */
    @JvmStatic
    suspend fun safeApiCall(context: Any?, action: suspend () -> Any?): Result = fetchResult(context, action)

    private suspend fun runRequest(action: suspend () -> Any?): Result =
        try {
            RequestHolder(action())
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            val status = e.response.status.value
            val message = try {
                Json.parseToJsonElement(e.response.bodyAsText()).jsonObject["message"]?.jsonPrimitive?.contentOrNull
            } catch (_: Exception) {
                null
            }
            ErrorEvent(ErrorInfo(message ?: e.message), HttpErrorCode.fromStatus(status))
        } catch (e: Exception) {
            FailureEvent(e)
        }

    /** The top bar with its back button (hides the keyboard, then goes back), in compiled form. */
    @JvmStatic
    fun showTopBar(
        controller: androidx.compose.ui.platform.SoftwareKeyboardController?, goBack: () -> Any?,
        composer: Composer, changed: Int,
    ) = B0.composeWith(composer) { app.ui.screen.TopBarBackButton(controller) { goBack() } }

    /** The number picker (ScreenSceneFactory 1) in its compiled form. */
    @JvmStatic
    fun showSearchBarHost(viewModel: NumberPickerViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { NumberPicker(viewModel) { goBack() } }

    /**
     * The number picker: the numbers, the selected one marked (SelectEvent); the button saves
     * (ConfirmEvent), and the view model's effect after the save closes the screen.
     */
    @Composable
    fun NumberPicker(viewModel: NumberPickerViewModel, goBack: () -> Unit) {
        val options by viewModel.options.collectAsState()
        val selected by viewModel.selectedIndex.collectAsState()
        var saving by remember { mutableStateOf(false) }
        LaunchedEffect(viewModel) { viewModel.eventFlow.collect { if (saving) goBack() } }
        OptionPicker(options.indices.toList(), { it == selected }, { options[it] },
            { viewModel.onEvent(PickerEvent.SelectEvent(it)) },
            {
                saving = true
                viewModel.onEvent(PickerEvent.ConfirmEvent)
            },
            goBack)
    }
}

/** [ComposeUtils.fetchResult] under the name the callers import. */
suspend fun fetchResult(context: Any?, action: suspend () -> Any?): Result = ComposeUtils.fetchResult(context, action)
