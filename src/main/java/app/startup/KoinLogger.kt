/*
 * Forwards Koin's log messages to Logger2 with a "KOIN -> " prefix and sets the inherited
 * threshold to ERROR.
 */
package app.startup

import app.log.Logger2
import app.logging.Level
import org.koin.core.logger.Logger

class KoinLogger : Logger() {
    val prefix = "KOIN -> "


    init {
        level = Level.ERROR
    }

    override fun display(level: Level, msg: String) {
        Logger2.log { "$prefix$msg" }
    }
}
