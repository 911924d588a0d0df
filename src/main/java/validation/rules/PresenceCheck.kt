package validation.rules

import http.ErrorInfo
import validation.result.ValidationFailure
import validation.result.ValidationResult
import validation.result.ValidationSuccess

/** The text must hold something besides blanks; an empty or blank one fails with [error]. */
class PresenceCheck(
    private val text: String,
    private val error: ErrorInfo,
) : InputValidator {
    override fun validate(
        onError: ((Any, ErrorInfo) -> Unit)?,
        recheck: ((InputValidator) -> Unit)?,
    ): ValidationResult =
        if (text.isBlank()) ValidationFailure(error, data = text) else ValidationSuccess(text)
}
