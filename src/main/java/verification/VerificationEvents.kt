package verification

import androidx.compose.ui.text.input.TextFieldValue

/** The account deletion's events (ActionHandler 22): the typed code and the code requests. */
sealed class VerificationEvent

/** The code field's new [value]; a complete code (four digits) confirms the deletion. */
data class CodeChangedEvent(val value: TextFieldValue) : VerificationEvent()

/** Asks for the deletion code by e-mail. */
data object RequestCodeEvent : VerificationEvent()
