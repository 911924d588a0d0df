/*
 * Checks that a MessageUpdate's text is non-empty. The defaults give an empty update, so a
 * validator built with no arguments fails.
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

class TextInputValidator(
    update: MessageUpdate = MessageUpdate(""),
    cause: ErrorInfo? = null
) : BaseRule<MessageUpdate>(update, cause), InputValidator {

    override fun validate(
        onError: ((Any, ErrorInfo) -> Unit)?,
        recheck: ((InputValidator) -> Unit)?
    ): ValidationResult {
        val text = update.text
        return when {
            // Empty text, of length 0, fails with Errors.emptyText, and a single character is
            // enough to pass.
            text.length < 1 -> ValidationFailure(Errors.emptyText)
            else -> ValidationSuccess(text)
        }.let { result ->
            when (result) {
                is ValidationSuccess -> {
                    val validator = TextInputValidator(update, null)
                    ValidationSuccess(validator).also {
                        recheck?.invoke(validator)
                    }
                }

                else -> {
                    val error = result.error!!
                    val validator = TextInputValidator(update, error)
                    ValidationFailure(error, updateValidator = validator).also {
                        onError?.invoke(it.value!!, error)
                    }
                }
            }
        }
    }
}
