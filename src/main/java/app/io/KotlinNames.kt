package app.io

/** kotlin.io's buffer size constant. */
object IoDefaults {
    const val BUFFER_SIZE: Int = DEFAULT_BUFFER_SIZE
}
