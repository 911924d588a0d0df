package ads.sdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** The text of [resource], shown [delayMillis] after the caller first appears (empty until then). */
@Composable
fun rememberDelayedText(resource: StringResource, delayMillis: Long): String {
    val text by produceState("", resource) {
        delay(delayMillis)
        value = getString(resource)
    }
    return text
}
