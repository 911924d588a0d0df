package validation.rules

import http.ErrorInfo
import validation.result.ValidationResult

/**
 * A check of one input. [validate] gives a success holding the checked value (a field's check: the
 * new field) or a failure holding the error; [onError] hears of a failure (the value kept and the
 * error) and [recheck] is handed the new field after a success.
 */
interface InputValidator {
    fun validate(
        onError: ((Any, ErrorInfo) -> Unit)? = null,
        recheck: ((InputValidator) -> Unit)? = null,
    ): ValidationResult
}
