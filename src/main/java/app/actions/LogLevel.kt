package app.actions

/** What a snackbar message reports (SnackbarState.kind). */
enum class LogLevel { Error, Success, Warning }

/** The same kinds under the name SnackbarState uses. */
typealias MessageType = LogLevel
