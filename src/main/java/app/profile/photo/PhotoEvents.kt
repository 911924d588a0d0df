package app.profile.photo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import photoupload.PhotoUploadEvent
import util.Result

/** The base photo screen's continue with photos and no upload running (EffectDispatcher 23). */
object ShareRequested : PhotoUploadEvent()

/** The base photo screen's continue without a photo (EffectDispatcher 23). */
object ClearError : PhotoUploadEvent()

/** The base photo screen's add, under five photos and no upload running (EffectDispatcher's last case). */
object UploadFinished : PhotoUploadEvent()

/** The picture source dialog's first choice (ListContentBuilder 12). */
object ProcessingStarted : PhotoUploadEvent()

/** A failed request's message, centred in the error colour, as the photo screen's error lines show it. */
@Composable
fun ErrorMessage(result: Result?) {
    Text(
        text = result?.message?.asString() ?: "",
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.error,
        textAlign = TextAlign.Center,
    )
}

/** The photo screen's first and sixth actions (ActionRunnable 0 and 5). */
object UnknownEvent : PhotoUploadEvent()

/** ActionRunnable 1. */
object ResetUpload : PhotoUploadEvent()

/** ActionRunnable 2. */
object ResultCheck : PhotoUploadEvent()

/** ActionRunnable 3 and 4. */
object RetryRequested : PhotoUploadEvent()

/** The upload's spinner signal: its callback (PhotoUploadLambda 16) runs the captured spinner action. */
object ShowSpinner
