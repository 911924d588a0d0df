/*
 * Waits 50 ms, then sets the given loading flag to true.
 */
package app.photoupload

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedShowCoroutine(showLoading: MutableState<Boolean>) {
  delay(50)
  showLoading.value = true
}
