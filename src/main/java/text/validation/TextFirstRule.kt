/*
 * Runs TextCheck with argument 0 on the update's text and turns its result into a
 * ValidationResult. On success it builds a new TextFirstRule with no cause and passes it to
 * recheck. Any other result gives a ValidationFailure that carries the check's error and a
 * TextFirstRule holding that error as its cause, and onError is then called with the failure's
 * value.
 */
package text.validation

import http.ErrorInfo
import message.MessageUpdate
import validation.base.BaseRule
import validation.result.ValidationFailure
import validation.result.ValidationResult
import validation.result.ValidationSuccess
import validation.rules.InputValidator
import validation.rules.TextCheck

class TextFirstRule(
    update: MessageUpdate,
    cause: ErrorInfo?
) : BaseRule<MessageUpdate>(update, cause), InputValidator {

    override fun validate(
        onError: ((Any, ErrorInfo) -> Unit)?,
        recheck: ((InputValidator) -> Unit)?
    ): ValidationResult {
        val text = update.text
        return TextCheck(text, 0).validate().let { result ->
            when (result) {
                is ValidationSuccess -> {
                    val validator = TextFirstRule(update, null)
                    ValidationSuccess(validator).also {
                        recheck?.invoke(validator)
                    }
                }
                else -> {
                    val error = result.error!!
                    val validator = TextFirstRule(update, cause = result.error)
                    ValidationFailure(error, updateValidator = validator).also {
                        onError?.invoke(it.value!!, error)
                    }
                }
            }
        }
    }
}
