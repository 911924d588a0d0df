/*
 * Suspends for three seconds, then sets the given flag to true.
 */
package app.chat.preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun PreviewDelayCoroutine(g: MutableState<Boolean>){
    delay(3000L)
    g.value = true
}
