package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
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
import org.koin.compose.koinInject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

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

fun appendItem(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> builder.append(transform(element))
        // A null element goes to the CharSequence overload, which appends the text "null".
        element == null || element is CharSequence -> builder.append(element as CharSequence?)
        element is Char -> builder.append(element)
        else -> builder.append(element.toString())
    }
}

// Appends the components as path segments, merging a slash at the joint
fun URLBuilder.addPathSegments(components: Array<String>) {
    // Components are split on '/' before encoding, so a slash inside a component becomes a
    // separator rather than an encoded character.
    val segments = components.flatMap { it.split('/') }.map { it.encodeURLPathPart() }

    // A lone empty segment does not count as a trailing slash; only a path like ["a", ""] does.
    val endsWithSlash = encodedPathSegments.size > 1 &&
        encodedPathSegments.last().isEmpty() &&
        segments.isNotEmpty()
    val startsWithSlash = segments.size > 1 &&
        segments.first().isEmpty() &&
        encodedPathSegments.isNotEmpty()

    // The slashes are merged at the joint, e.g. ["a", ""] plus "/b", which splits to ["", "b"],
    // gives ["a", "b"] rather than ["a", "", "b"].
    encodedPathSegments = when {
        endsWithSlash && startsWithSlash -> encodedPathSegments.dropLast(1) + segments.drop(1)
        endsWithSlash -> encodedPathSegments.dropLast(1) + segments
        startsWithSlash -> encodedPathSegments + segments.drop(1)
        else -> encodedPathSegments + segments
    }
}

fun runCommand(cmd: List<String>): Result<String, Throwable?> = try {
    val p: Process = Runtime.getRuntime().exec(cmd.toTypedArray())
    // Gives the process one second before killing it
    if (!p.waitFor(1000, TimeUnit.MILLISECONDS)) {
        p.destroy()
        throw TimeoutException()
    }

    if (p.exitValue() == 0) {
        // Standard output is read only after the process has exited with code 0.
        p.inputStream.use {
            val x = it.readBytes().toString(Charsets.UTF_8)
            Success(x)
        }
    } else {
        throw Exception()
    }
} catch (e: Throwable) {
    ErrorResult(e)
}

@Composable
fun shimmerColors(): List<Color> = listOf(
    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.1f),
    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
)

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

fun Modifier.clipToShape(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

fun Modifier.clipContent(): Modifier = graphicsLayer(clip = true)
