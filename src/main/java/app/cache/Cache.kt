package app.cache

/** A cache that can be emptied (app.gps.CacheClearContinuation clears the one it is handed). */
interface Cache {
    fun clear()
}
