package app.startup

import app.log.Logger2
import app.logging.Level
import app.realtime.MapBackedStore

/**
 * Every message is sent to Logger2 with the KOIN prefix, whatever its level.
 */
class KoinLogger : MapBackedStore() {
    val prefix = "KOIN -> "


    init {
        storage = Level.ERROR
    }

    override fun writeLog(level: Level, msg: String) {
        Logger2.log { "$prefix$msg" }
    }
}
