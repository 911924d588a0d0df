package validation.rules

import http.ErrorInfo
import validation.result.ValidationFailure
import validation.result.ValidationResult
import validation.result.ValidationSuccess

/** The text must hold at least [minLength] characters; a shorter one fails with [error]. */
class RangeCheck(
    private val text: String,
    private val minLength: Int,
    private val error: ErrorInfo,
) : InputValidator {
    override fun validate(
        onError: ((Any, ErrorInfo) -> Unit)?,
        recheck: ((InputValidator) -> Unit)?,
    ): ValidationResult =
        if (text.length < minLength) ValidationFailure(error, data = text) else ValidationSuccess(text)
}
