/*
 * Validates a MessageUpdate's text against a RangeCheck, given 2, and a PresenceCheck together. A
 * failure is reported through onError and a success through recheck. Each outcome returns a new
 * CombinedTextValidator over the same update, with the error as its cause on failure or null on
 * success.
 */
package text.validation

import http.ErrorInfo
import message.MessageUpdate
import validation.base.BaseRule
import validation.result.Errors
import validation.result.ValidationFailure
import validation.result.ValidationResult
import validation.result.ValidationSuccess
import validation.rules.InputValidator
import validation.rules.PresenceCheck
import validation.rules.RangeCheck

class CombinedTextValidator(
    update: MessageUpdate,
    cause: ErrorInfo?
) : BaseRule<MessageUpdate>(update, cause), InputValidator {

    override fun validate(
        onError: ((Any, ErrorInfo) -> Unit)?,
        recheck: ((InputValidator) -> Unit)?
    ): ValidationResult {
        val validations = listOf<InputValidator>(
            RangeCheck(update.text, 2, Errors.rangeError),
            PresenceCheck(update.text, Errors.presenceError)
        )

        // When both checks fail, the error comes from the first ValidationFailure in list order,
        // so the range check's error is reported.
        val allValid = validations.all { it.validate() is ValidationSuccess }

        if (!allValid) {
            val error = validations.firstOrNull { it.validate() is ValidationFailure }?.validate()
                ?.error!!

            val validator = CombinedTextValidator(update, cause = error)
            return ValidationFailure(error, updateValidator = validator).also {
                onError?.invoke(it.value!!, error)
            }
        }

        val validator = CombinedTextValidator(update, null)
        return ValidationSuccess(validator).also {
            recheck?.invoke(validator)
        }
    }
}
