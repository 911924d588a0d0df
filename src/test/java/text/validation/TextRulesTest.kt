package text.validation

import androidx.compose.ui.text.input.TextFieldValue
import app.chat.dto.Errors
import app.result.RequestHolder
import app.result.ValidationFailure
import http.ErrorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import validation.rules.InputValidator

class TextRulesTest {
    /** Job 6: the sign-in form's e-mail must be an address and its password must be given. */
    @Test
    fun emailMustBeAnAddressAndPasswordMustBeGiven() {
        var told: ErrorInfo? = null
        val refused = TextFirstRule(TextFieldValue("me@mail"), null).validate(onError = { _, e -> told = e })
        assertTrue(refused is ValidationFailure)
        assertEquals(refused.error, told)
        assertEquals(refused.error, (refused.value as TextFirstRule).error)

        var next: InputValidator? = null
        assertTrue(TextFirstRule(TextFieldValue("me@mail.example"), null).validate(recheck = { next = it }) is RequestHolder)
        assertNull((next as TextFirstRule).error)
        assertEquals(Errors.REQUIRED, TextSecondRule(TextFieldValue(""), null).validate().error)
    }

    /** Job 14: a nickname needs two characters, not all blank; too short is told before blank. */
    @Test
    fun nicknameNeedsTwoCharactersNotAllBlank() {
        assertEquals(Errors.rangeError, CombinedTextValidator(TextFieldValue(" "), null).validate().error)
        assertEquals(Errors.presenceError, CombinedTextValidator(TextFieldValue("  "), null).validate().error)
        assertTrue(CombinedTextValidator(TextFieldValue("Al"), null).validate() is RequestHolder)
    }
}
