/*
 * Waits delayMillis, then runs the text through PageBuilder as a single line and stores each
 * emitted string as a one-item list in outputState.
 */
package animation2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.flow

class TextPaginator(
    private val delayMillis: Long,
    private val text: String,
    private val lineLength: Int,
    private val outputState: MutableState<List<String>>,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(delayMillis)
        val inputData = listOf(text)
        val flow = flow<String> { PageBuilder(lineLength, inputData).emitPages(flow = this) }
        flow.collect { word -> outputState.value = listOf(word) }
    }
}
