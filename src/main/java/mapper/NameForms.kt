package mapper

import app.validation.ErrorCode
import app.validation.Errors
import app.validation.RequestHolder
import app.validation.Result
import app.validation.ValidationFailure
import http.ErrorInfo
import java.util.regex.Pattern
import text.validation.CombinedTextValidator

/**
 * The name field's check (the base profile's nickname, the display name): up to 15 letters A-Z
 * and single spaces, with no leading space.
 */
object NameForms {

        @JvmStatic
        fun validateName(
            newValue: B1.A_2,
            previous: CombinedTextValidator?
        ): CombinedTextValidator {
            val requiredValidation: Result =
                when {
                    // The limit is inclusive: 15 characters pass and 16 fail.
                    newValue.annotatedString.text.length > 15 -> {
                        ValidationFailure(Errors.INSTANCE_ERROR)
                    }

                    else -> {
                        RequestHolder(newValue.annotatedString.text)
                    }
                }

            val generalMessage = ErrorCode("Enter letters A-Z",
                "فقط حروف انگلیسی وارد کنید", 0)
            val textToCheck = newValue.annotatedString.text
            // Only ASCII letters and spaces match. The empty string also matches.
            val textPattern = "^[a-zA-Z ]*$"
            val pattern = Pattern.compile(textPattern)
            val matcher = pattern.matcher(textToCheck)
            val textLettersValidation: Result = when {
                matcher.matches() -> {
                    RequestHolder(textToCheck)
                }

                else -> {
                    ValidationFailure(ErrorInfo(generalMessage.en), data = textToCheck)
                }
            }

            val doubleSpaceMessage = ErrorCode("", "", 0)
            val twoSpacesValidation: Result = when {
                Hb.v_2.n0(textToCheck, " ", false) || Hb.o_2.s0(textToCheck, "  ", false) -> {
                    ValidationFailure(ErrorInfo(doubleSpaceMessage.en), data = textToCheck)
                }

                else -> {
                    RequestHolder(textToCheck)
                }
            }
            val results = listOf(
                requiredValidation,
                textLettersValidation,
                twoSpacesValidation
            )
            if (results.any { it !is RequestHolder }) {
                val updatedValue = previous?.text ?: B1.A_2("")
                // Only the first failure in list order is reported. A length error takes
                // precedence over a letters error, which takes precedence over a spacing error.
                val errorInfo = results.firstOrNull { it is ValidationFailure }?.error
                return CombinedTextValidator(updatedValue, errorInfo)
            }
            return CombinedTextValidator(newValue, null)
        }
}

/** The typed name checked as a name field, [previous] kept when it is refused. */
fun B1.A_2.toNameForm(previous: CombinedTextValidator?): CombinedTextValidator = NameForms.validateName(this, previous)
