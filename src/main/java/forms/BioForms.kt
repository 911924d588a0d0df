package forms

import app.validation.Errors
import app.validation.RequestHolder
import app.validation.ValidationFailure
import http.ErrorInfo
import text.validation.Description

/**
 * The bio field's checks (profile/edit/BioViewModel; the profile description too): the typed text
 * becomes a [Description] holding it, or the previous text with the error when it is too long.
 */
object BioForms {

        // Bit 2 of the mask drops the previous value; the length limit is always Int.MAX_VALUE
        @JvmStatic
        fun validateText(
            newValue: B1.A_2,
            previous: Description?,
            mask: Int
        ): Description {
            return validateMaxLength(newValue, if ((mask and 2) != 0) null else previous, Int.MAX_VALUE)
        }

        @JvmStatic
        fun validateMaxLength(
            newValue: B1.A_2,
            previous: Description?,
            textMaxLength: Int
        ): Description {
            val text = newValue.annotatedString.text
            val results = listOf(
                if (text.length > textMaxLength) ValidationFailure(Errors.INSTANCE_ERROR) else RequestHolder(
                    text
                )
            )
            if (results.any { it !is RequestHolder }) {
                // On rejection the new text is dropped. The previous text is kept, or an empty
                // value is used when there is no previous one.
                val updatedValue = previous?.text ?: B1.A_2("")
                val errorInfo: ErrorInfo? =
                    results.firstOrNull { it is ValidationFailure }?.error
                return Description(updatedValue, errorInfo)
            }
            return Description(newValue, null)
        }
}
