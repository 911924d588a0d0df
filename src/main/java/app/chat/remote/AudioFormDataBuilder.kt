/*
 * Builds the multipart form for an audio upload: appends the audio bytes as a file part with its
 * own headers, then the request id and user fields.
 */
package app.chat.remote

import io.ktor.client.request.forms.FormBuilder
import http.Headers

/** Form parts for an m4a audio upload. */
internal class AudioFormDataBuilder(
    private val audioBytes: ByteArray,
    private val requestId: Long,
    private val userId: String,
    private val replayMessageId: String?,
) : (FormBuilder) -> Unit {
    override fun invoke(builder: FormBuilder) {
        builder.append("file", audioBytes, Headers.build {
            append("Content-Type", "m4a")
            append("Content-Disposition", "filename=file.m4a")
        })
        builder.append("clientRequestId", requestId)
        builder.append("endUser", userId)
        // A null replay id adds no field at all, not an empty one.
        if (replayMessageId != null) {
            builder.append("replayMessageId", replayMessageId)
        }
    }
}
