package app.logging

import io.github.aakira.napier.Napier

/** Where StateCollector writes each language tag it collects: the debug log. */
object LogSink {
    fun write(message: String) = Napier.d(message)
}
