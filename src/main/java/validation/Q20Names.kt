package validation

import app.chat.dto.Errors
import http.ErrorInfo

/** The outcome of a check: RequestHolder when it passed, ValidationFailure with the error. */
typealias ValidationResult = app.result.Result

/** The error a failed check carries. */
typealias ErrorCode = ErrorInfo

/** The checks' error texts, as the validators name them. */
object ErrorCodes {
    /** The text is longer than the field takes. */
    @JvmField
    val TEXT_TOO_LONG: ErrorInfo = Errors.TEXT_LENGTH_ERROR
}
