package app.ui.util

/** The error a status section starts with: none (no message). */
object ErrorsHolder {
    @JvmField
    val Default: String? = null
}
