package app.actions

import androidx.compose.runtime.Composable
import app.file.FileModel
import app.profile3.Language

/** The toast's state is the snackbar's (SnackbarState): kind, position, message, dismissing. */
typealias BooleanStateHolder = SnackbarState

/** The toast's kinds (Success, Warning, else Error) are the snackbar's. */
typealias ToastStatus = LogLevel

/** Where the toast sits: Top, Center, else at the bottom. */
typealias ToastPosition = SheetPosition

/** The kind of message shown, under the toast's name. */
val SnackbarState.status get() = kind

/** The toast's close icon hides the message at once. */
fun SnackbarState.dismiss() = close()

/** A language's label, in the screen's language. */
val Language.name: String
    @Composable get() = label.resolve()

/** A file shown as text: its picture's address. */
fun FileModel.asString(): String = imgUrl
