package logging

import io.github.aakira.napier.Napier

/** Napier's debug log of a lazily built message. */
fun logMessage(message: () -> String) = Napier.d(message = message)
