package text.validation

import http.ErrorInfo
import message.MessageUpdate
import validation.base.BaseRule
import validation.result.ValidationFailure
import validation.result.ValidationResult
import validation.result.ValidationSuccess
import validation.rules.InputValidator

/**
 * A free-text field (a profile or report description): the text kept and the error its last
 * length check gave, null when it passed.
 */
class Description(
    value: MessageUpdate,
    error: ErrorInfo?,
) : BaseRule<MessageUpdate>(value, error), InputValidator {

    /**
     * The field as it is about to be sent: it passes when its last length check passed, handing
     * [recheck] a field without error; else it fails with that check's error, the field kept as
     * it is.
     */
    override fun validate(
        onError: ((Any, ErrorInfo) -> Unit)?,
        recheck: ((InputValidator) -> Unit)?
    ): ValidationResult {
        val cause = error
        if (cause != null) {
            return ValidationFailure(cause, updateValidator = this).also {
                onError?.invoke(this, cause)
            }
        }
        val validator = Description(value, null)
        return ValidationSuccess(validator).also {
            recheck?.invoke(validator)
        }
    }
}
