package validation.rules

import app.chat.dto.Errors
import http.ErrorInfo
import validation.result.ValidationFailure
import validation.result.ValidationResult
import validation.result.ValidationSuccess

/**
 * The sign-in field checks, chosen by [kind]: 0 checks an e-mail address (given, and of the form
 * name@domain.tld), 1 a password (given). A passing text is the success's value.
 */
class TextCheck(
    private val text: String,
    private val kind: Int,
) : InputValidator {
    override fun validate(
        onError: ((Any, ErrorInfo) -> Unit)?,
        recheck: ((InputValidator) -> Unit)?,
    ): ValidationResult =
        when (kind) {
            0 -> when {
                text.isBlank() -> ValidationFailure(Errors.REQUIRED, data = text)
                !EMAIL.matches(text.trim()) -> ValidationFailure(INVALID_EMAIL, data = text)
                else -> ValidationSuccess(text)
            }

            else -> if (text.isEmpty()) ValidationFailure(Errors.REQUIRED, data = text) else ValidationSuccess(text)
        }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        val INVALID_EMAIL = ErrorInfo("invalidEmail")
    }
}
