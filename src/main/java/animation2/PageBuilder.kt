/*
 * For each source line, emits what remains after dropping one more leading character per step,
 * ending with an empty string.
 */
package animation2

import kotlinx.coroutines.flow.FlowCollector

class PageBuilder(
    private val lineLength: Int,
    private val sourceLines: List<String>,
) {
    suspend fun emitPages(flow: FlowCollector<String>) {
        val lines = sourceLines.map { it.map { it.toString() } }
        for (i in lines.indices) {
            val line = lines[i]
            for (j in line.indices) {
                val pageBuffer = line.drop(j + 1).joinToString(separator = "")
                flow.emit(pageBuffer)
                // This is integer division, so lines longer than lineLength get no pause.
                kotlinx.coroutines.delay((lineLength / line.size).toLong())
            }
        }
    }
}
