package app.profile4

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Carries the raw field value; the view model validates it against the previous nickname.
 */
data class Nickname(
    val value: TextFieldValue,
) : ProfileEvent()

/** The nickname field's change under the name app.camera.EventAdapter sends it by. */
typealias NicknameInput = Nickname
